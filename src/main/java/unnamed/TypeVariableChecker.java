/*
 * Walks a reflected type and throws IllegalArgumentException, naming the TypeToken's runtime type,
 * at any type variable. Wildcards are checked through their bounds, parameterized types through
 * type arguments and owner, and generic arrays through component type.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Throws if a type variable is present in the visited type.
 *
 */
public final class TypeVariableChecker extends TypeVisitorBase {
  public final TypeToken typeToken;

  public TypeVariableChecker(TypeToken typeToken) {
    this.typeToken = typeToken;
  }

  @Override
  public void visitTypeVariable(TypeVariable t) {
    String type = String.valueOf(typeToken.runtimeType);
    // 58 is the length of the message text, so the first argument is the total length of the two
    // joined strings.
    throw new IllegalArgumentException(StringHelper.concat(type.length() + 58, type,
        "contains a type variable and is not safe for the operation"));
  }

  @Override
  public void visitWildcardType(WildcardType t) {
    visit(t.getLowerBounds());
    visit(t.getUpperBounds());
  }

  @Override
  public void visitParameterizedType(ParameterizedType t) {
    visit(t.getActualTypeArguments());
    visit(t.getOwnerType());
  }

  @Override
  public void visitGenericArrayType(GenericArrayType t) {
    visit(t.getGenericComponentType());
  }
}
