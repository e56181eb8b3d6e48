package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * One link in a chain of lookups. Variables it does not match are passed to the fallback with the
 * same visited argument.
 */
public final class TypeVariableResolver extends TypeVariableLookup {
  public final TypeVariable variable;
  public final TypeVariableLookup fallback;

  public TypeVariableResolver(TypeVariableLookup parent, TypeVariable variable, TypeVariableLookup fallback) {
    super();
    this.variable = variable;
    this.fallback = fallback;
  }

  // Variables of the same generic declaration are returned as they are; others go to the fallback.
  @Override
  public Type resolve(TypeVariable typeVariable, TypeVariableResolver visited) {
    if (typeVariable.getGenericDeclaration().equals(variable.getGenericDeclaration())) {
      return typeVariable;
    }
    return fallback.resolve(typeVariable, visited);
  }
}
