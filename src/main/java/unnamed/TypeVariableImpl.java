/*
 * Value object describing a reflective type variable by declaration, name and bounds, with two
 * equality modes chosen by the global TypeVariableEqualsMode.compareProxies flag. In proxy mode it
 * equals only proxies whose handler wraps another instance, comparing all three parts; otherwise
 * it equals any TypeVariable with the same name and declaration, ignoring bounds.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Objects;

public final class TypeVariableImpl {
    public final GenericDeclaration declaration;
    public final String name;
    public final ImmutableList bounds;

    public TypeVariableImpl(GenericDeclaration genericDeclaration, String name, Type[] bounds) {
        com.google.common.reflect.d.b("bound for type variable", bounds);
        this.declaration = Objects.requireNonNull(genericDeclaration);
        this.name = Objects.requireNonNull(name);
        // Copies the bounds into an immutable list, so later changes to the caller's array have no
        // effect.
        this.bounds = ImmutableList.copyOf(bounds);
    }

    @Override
    public final boolean equals(Object other) {
        if (TypeVariableEqualsMode.compareProxies) {
            // Only proxies created for another TypeVariableImpl are compared
            if (other != null && Proxy.isProxyClass(other.getClass())
                    && Proxy.getInvocationHandler(other) instanceof TypeVariableInvocationHandler) {
                TypeVariableImpl that = ((TypeVariableInvocationHandler) Proxy.getInvocationHandler(other)).impl;
                return this.name.equals(that.name) && this.declaration.equals(that.declaration)
                        && this.bounds.equals(that.bounds);
            }
            return false;
        }
        if (other instanceof TypeVariable) {
            TypeVariable variable = (TypeVariable) other;
            return this.name.equals(variable.getName()) && this.declaration.equals(variable.getGenericDeclaration());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Bounds are left out, so objects equal in either mode still hash alike.
        return this.declaration.hashCode() ^ this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
