package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Resolves a type variable to the type it stands for; TypeVariableResolver chains these.
 */
public abstract class TypeVariableLookup {
    public abstract Type resolve(TypeVariable typeVariable, TypeVariableResolver visited);
}
