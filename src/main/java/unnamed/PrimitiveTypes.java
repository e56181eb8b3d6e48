/*
 * Keeps read-only maps between the nine primitive class objects, void included, and their wrapper
 * classes, in both directions, filled once in the static block. wrap looks a class up in the
 * primitive-to-wrapper map: int.class gives Integer.class, and any other class, such as
 * String.class or Integer.class itself, is returned unchanged.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PrimitiveTypes {
    public static final Map<Class<?>, Class<?>> primitiveToWrapper;
    public static final Map<Class<?>, Class<?>> wrapperToPrimitive;

    static {
        // LinkedHashMap keeps the order of the put calls below for iteration, and the unmodifiable
        // views make later puts throw UnsupportedOperationException.
        Map<Class<?>, Class<?>> linkedHashMap = new LinkedHashMap<>(16);
        Map<Class<?>, Class<?>> linkedHashMap2 = new LinkedHashMap<>(16);
        linkedHashMap.put(Boolean.TYPE, Boolean.class);
        linkedHashMap2.put(Boolean.class, Boolean.TYPE);
        linkedHashMap.put(Byte.TYPE, Byte.class);
        linkedHashMap2.put(Byte.class, Byte.TYPE);
        linkedHashMap.put(Character.TYPE, Character.class);
        linkedHashMap2.put(Character.class, Character.TYPE);
        linkedHashMap.put(Double.TYPE, Double.class);
        linkedHashMap2.put(Double.class, Double.TYPE);
        linkedHashMap.put(Float.TYPE, Float.class);
        linkedHashMap2.put(Float.class, Float.TYPE);
        linkedHashMap.put(Integer.TYPE, Integer.class);
        linkedHashMap2.put(Integer.class, Integer.TYPE);
        linkedHashMap.put(Long.TYPE, Long.class);
        linkedHashMap2.put(Long.class, Long.TYPE);
        linkedHashMap.put(Short.TYPE, Short.class);
        linkedHashMap2.put(Short.class, Short.TYPE);
        linkedHashMap.put(Void.TYPE, Void.class);
        linkedHashMap2.put(Void.class, Void.TYPE);
        primitiveToWrapper = Collections.unmodifiableMap(linkedHashMap);
        wrapperToPrimitive = Collections.unmodifiableMap(linkedHashMap2);
    }

    private PrimitiveTypes() {
    }

    public static Class<?> wrap(Class<?> cls) {
        // getClass() makes a null argument throw NullPointerException.
        cls.getClass();
        Class cls2 = primitiveToWrapper.get(cls);
        return cls2 != null ? cls2 : cls;
    }
}
