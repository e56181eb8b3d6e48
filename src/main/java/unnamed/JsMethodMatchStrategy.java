/*
 * Lets reflection-based bridge code find and call JSMethod-annotated methods on a HyperModule by
 * name. detectOverload rejects a class that annotates two declared methods with the same name,
 * which keeps the name lookup in query to a single match. query returns an annotated declared
 * method with the requested name. inflateParams turns a map of string arguments into an argument
 * array: it converts each Param-annotated value to the declared parameter type and fills
 * JSCallback parameters with the given callback.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.webview.MethodMatchStrategy;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class JsMethodMatchStrategy implements MethodMatchStrategy {

    @Override
    public void detectOverload(Class<?> src) {
        //检测重载函数
        Set<String> jsMethodNames = new HashSet<>();
        Method[] methods = src.getDeclaredMethods();
        for (Method method : methods) {
            JSMethod jsMethod = method.getAnnotation(JSMethod.class);
            if (jsMethod != null) {
                if (jsMethodNames.contains(method.getName())) {
                    //出现重载函数
                    throw new RuntimeException("暴露给 JS 调用的方法不允许重载");
                } else {
                    jsMethodNames.add(method.getName());
                }
            }
        }
    }



    /**
     * The candidates set is not consulted. A match needs the exact name and the JSMethod
     * annotation, and null means no match. getDeclaredMethods has no fixed order, so the overload
     * check is what makes the result unique.
     */
    @Override
    public Method query(HyperModule module, String methodName, Set<String> candidates) {
        for (Method method : module.getClass().getDeclaredMethods()) {
            if (methodName.equals(method.getName())
                && method.getAnnotation(JSMethod.class) != null) {
                return method;
            }
        }

        return null;
    }



    @Override
    public Object[] inflateParams(Method candidate, Map<String, String> params, JSCallback callback) {
        // The array has one slot per declared parameter. A slot stays null when its parameter is
        // neither JSCallback nor Param-annotated.
        Annotation[][] annotations = candidate.getParameterAnnotations();
        int amount = annotations.length;
        Object[] paramArray = new Object[annotations.length];
        for (int x = 0; x < amount; x++) {
            Annotation[] annos = annotations[x];
            // 如果是 JSCallback 类型，不能通过注解判断，需要通过实现类来判断。
            Type type = candidate.getGenericParameterTypes()[x];
            // Only a parameter declared exactly as JSCallback matches here; subtypes and
            // supertypes do not.
            if (type.equals(JSCallback.class)) {
                paramArray[x] = callback;
            }

            for (Annotation anno : annos) {
                if (anno instanceof com.cyvonex.libs.hyper.Param) {
                    // A name missing from params is treated as the empty string, which is then
                    // converted like any other text.
                    Object value = "";
                    String name = ((com.cyvonex.libs.hyper.Param) anno).value();
                    String text;
                    if (params.containsKey(name)) {
                        text = params.get(name);
                    } else {
                        text = "";
                    }
                    value = text;

                    // Convert the raw string to the declared parameter type.
                    if (type instanceof Class) {
                        // For plain class types, String passes through and boolean uses
                        // Boolean.valueOf. int, double and float fall back to -1, 0.0 and 0.0F
                        // when parsing fails. Example: an absent int parameter gives "", which
                        // fails to parse and yields -1, and "yes" for a boolean yields false. Any
                        // other class, such as long or a boxed Integer, gets the Integer -1.
                        if (!type.equals(String.class)) {
                            if (type.equals(boolean.class)) {
                                value = Boolean.valueOf(text);
                            } else if (type.equals(int.class)) {
                                try {
                                    value = Integer.valueOf(text);
                                } catch (NumberFormatException e) {
                                    value = -1;
                                }
                            } else if (type.equals(double.class)) {
                                try {
                                    value = Double.valueOf(text);
                                } catch (NumberFormatException e) {
                                    value = 0.0;
                                }
                            } else if (type.equals(float.class)) {
                                try {
                                    value = Float.valueOf(text);
                                } catch (NumberFormatException e) {
                                    value = 0.0F;
                                }
                            } else {
                                value = -1;
                            }
                        }
                    } else {
                        // Among generic types, only Map and List are supported, and both are
                        // decoded from the text as JSON. Anything else, such as Set<String>,
                        // throws IllegalArgumentException.
                        ParameterizedType parameterizedType =
                                type instanceof ParameterizedType ? (ParameterizedType) type : null;
                        Type rawType = parameterizedType != null ? parameterizedType.getRawType() : null;
                        if (rawType != null && rawType.equals(Map.class)) {
                            // Index 1 is the map's value type. Keys are always read as String,
                            // whatever key type is declared.
                            Type mapType = TypeToken.getParameterized(HashMap.class, String.class,
                                    parameterizedType.getActualTypeArguments()[1]).getType();
                            try {
                                // The Gson instance is created on first use and shared through
                                // GsonHolder.
                                if (GsonHolder.gson == null) {
                                    GsonHolder.gson = new Gson();
                                }
                                // Malformed JSON yields an empty map, while empty text makes Gson
                                // return null rather than throw.
                                value = GsonHolder.gson.fromJson(text, mapType);
                            } catch (JsonSyntaxException e) {
                                value = Collections.emptyMap();
                            }
                        } else if (rawType != null && rawType.equals(List.class)) {
                            Type listType = TypeToken.getParameterized(ArrayList.class,
                                    parameterizedType.getActualTypeArguments()[0]).getType();
                            try {
                                if (GsonHolder.gson == null) {
                                    GsonHolder.gson = new Gson();
                                }
                                // As with maps, bad JSON gives an empty list and empty text gives
                                // null.
                                value = GsonHolder.gson.fromJson(text, listType);
                            } catch (JsonSyntaxException e) {
                                value = Collections.emptyList();
                            }
                        } else {
                            throw new IllegalArgumentException("JsMethod 参数类型非法！");
                        }
                    }

                    // When a parameter carries more than one Param annotation, the last one
                    // processed sets the slot.
                    paramArray[x] = value;
                }
            }
        }

        return paramArray;
    }
}
