package com.cyvonex.libs.hyper.webview;

import com.cyvonex.libs.hyper.HyperModule;
import com.taobao.weex.bridge.JSCallback;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

/**
 * Finds a module's method for a command and builds its arguments.
 */
public interface MethodMatchStrategy {
    void detectOverload(Class<?> src);

    Method query(HyperModule module, String methodName, Set<String> paramNames);

    Object[] inflateParams(Method candidate, Map<String, String> params, JSCallback callback);
}
