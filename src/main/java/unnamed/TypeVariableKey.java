/*
 * Map key for a TypeVariable that compares by generic declaration and name instead of the variable
 * object's own equals, so variables from different implementations that name the same type
 * parameter match.
 */
package unnamed;

import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.Objects;

public final class TypeVariableKey {
    public final TypeVariable variable;

    public TypeVariableKey(TypeVariable<?> variable) {
        this.variable = Objects.requireNonNull(variable);
    }

    public final boolean matchesVariable(final TypeVariable other) {
        TypeVariable own = this.variable;
        return own.getGenericDeclaration().equals(other.getGenericDeclaration()) && own.getName().equals(other.getName());
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if(other instanceof TypeVariableKey) {
            TypeVariableKey key = (TypeVariableKey)other;
            result = this.matchesVariable(key.variable);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two parts equals compares, for example the E declared by List, keeping
        // equal keys in one bucket.
        return Arrays.hashCode(new Object[]{this.variable.getGenericDeclaration(), this.variable.getName()});
    }

    @Override
    public final String toString() {
        return this.variable.toString();
    }
}
