/*
 * Wraps a Java Class as a Kotlin declaration container for when full Kotlin reflection is not
 * available. Equality and hash code follow only the wrapped class, so two containers for the same
 * class are equal whatever module name was passed. getMembers always throws
 * KotlinReflectionNotSupportedError.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

import org.jetbrains.annotations.NotNull;

public final class JavaClassContainer implements ClassBasedDeclarationContainer {
    public final Class jClass;

    public JavaClassContainer(@NotNull Class<?> jClass, @NotNull String moduleName) {
        // Both arguments are null-checked, but only jClass is kept.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jClass, "jClass");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof JavaClassContainer
                && kotlin.jvm.internal.Intrinsics.areEqual(getJClass(), ((JavaClassContainer) o).getJClass());
    }

    @Override
    @NotNull
    public final Class getJClass() {
        return jClass;
    }

    @Override
    public final int hashCode() {
        return getJClass().hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return getJClass().toString() + " (Kotlin reflection is not available)";
    }

    @Override
    @NotNull
    public final Collection getMembers(){
        throw new KotlinReflectionNotSupportedError();
    }
}
