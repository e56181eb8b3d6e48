/*
 * Describes the type Observable<X>, where X is a NestedParameterizedType built from the wrapped
 * type's arguments and the given class. The wrapped type must be a ParameterizedType, or the cast
 * throws ClassCastException.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rx.Observable;

public final class ObservableParameterizedType implements ParameterizedType {
    public final Class ownerClass;
    public final Type rawType;

    public ObservableParameterizedType(Type type, Class cls) {
        this.rawType = type;
        this.ownerClass = cls;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{new NestedParameterizedType(((ParameterizedType) this.rawType).getActualTypeArguments(), this.ownerClass)};
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public Type getRawType() {
        return Observable.class;
    }
}
