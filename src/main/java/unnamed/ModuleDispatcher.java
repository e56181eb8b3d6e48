/*
 * Looks a page module up by name, turns one JSON message into string parameters and calls the
 * matching method by reflection. Instances live in HyperEngine's shared module cache, so later
 * messages to the same module reach the same object and its state.
 */
package unnamed;

import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.HyperModule;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Runs a module method for a message the page queued as one JSON object (no callback id).
 */
public final class ModuleDispatcher {
    public static final ModuleDispatcher instance = new ModuleDispatcher();

    public void dispatch(String module, String method, JSONObject data) {
        HyperModule hyperModule = (HyperModule) HyperEngine.moduleCache.get(module);
        Class<?> moduleClass = (Class<?>) HyperEngine.getModules().get(module);
        try {
            // A module without a cached instance is built through its public no-argument
            // constructor and cached; a name known to neither map is dropped.
            if (hyperModule == null && moduleClass != null) {
                hyperModule = (HyperModule) moduleClass.getConstructor().newInstance();
                HyperEngine.moduleCache.put(module, hyperModule);
            }
            if (hyperModule == null) {
                return;
            }
            Map<String, String> params = new HashMap<>();
            // Every value is flattened to a string by optString, so numbers and nested objects
            // arrive as text.
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, data.optString(key));
            }
            // The method is picked by name and the set of keys given; no match drops the message
            // without notice.
            Method target = HyperEngine.overloadDetector.query(hyperModule, method, params.keySet());
            if (target != null) {
                target.invoke(hyperModule, HyperEngine.overloadDetector.inflateParams(target, params, null));
            }
        } catch (Exception e) {
            // Reflection failures and exceptions thrown by the module method are only printed,
            // never passed on.
            e.printStackTrace();
        }
    }
}
