/*
 * Reads every non-static field of the bean's class by reflection and puts each field's name and
 * string value into a new HashMap.
 */
package com.cyvonex.appengine.network;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns a params bean into the name/value map that goes with every request.
 */
public class MapUtils {
    public static Map<String, String> getMapParams(Object bean) {
        Map<String, String> map = new HashMap<>();
        // getDeclaredFields returns only fields declared on the bean's own class, so fields
        // inherited from a superclass are left out.
        for (Field field : bean.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            try {
                Object value = field.get(bean);
                // A null field is kept as an empty string, not dropped; a null token, for example,
                // gives the entry token -> "".
                map.put(field.getName(), value == null ? "" : value.toString());
            } catch (IllegalAccessException ignored) {
            }
        }
        return map;
    }
}
