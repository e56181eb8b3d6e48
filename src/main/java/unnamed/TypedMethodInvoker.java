/*
 * Reflective method wrapper whose getReturnType returns the TypeToken given at construction.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Method;

public final class TypedMethodInvoker extends ReflectiveMethodWrapper {
    public final TypeToken<?> returnType;

    public TypedMethodInvoker(TypeToken<?> typeToken, Method method) {
        super(method);
        this.returnType = typeToken;
    }

    @Override
    public final TypeToken<?> getReturnType() {
        return this.returnType;
    }

    /**
     * Prints the type, a dot, then the method; the builder is sized to those three parts, and a
     * null type prints as null.
     */
    @Override
    public final String toString() {
        String typeText = String.valueOf(this.returnType);
        String methodText = this.method.toString();
        StringBuilder sb = new StringBuilder(typeText.length() + 1 + methodText.length());
        sb.append(typeText);
        sb.append(".");
        sb.append(methodText);
        return sb.toString();
    }
}
