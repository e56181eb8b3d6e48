package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Method;

/**
 * A method seen as an invokable: the method and the type it returns (Guava's Invokable for a
 * method).
 */
public class MethodWrapper {
    public final Method method;

    public MethodWrapper(Method method) {
        this.method = method;
    }

    public TypeToken<?> getReturnType() {
        return TypeToken.of(method.getGenericReturnType());
    }
}
