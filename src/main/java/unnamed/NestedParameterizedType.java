package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The type argument of ObservableParameterizedType: the owner class parameterized by the given
 * type arguments.
 */
public final class NestedParameterizedType implements ParameterizedType {
    public final Type[] typeArguments;
    public final Class rawClass;

    public NestedParameterizedType(Type[] typeArguments, Class rawClass) {
        this.typeArguments = typeArguments;
        this.rawClass = rawClass;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments;
    }

    @Override
    public Type getRawType() {
        return rawClass;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
