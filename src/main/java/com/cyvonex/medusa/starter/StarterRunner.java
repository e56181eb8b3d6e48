/*
 * The constructor loads the proxies once, orders them and keeps that order. Each lifecycle method
 * then calls every proxy in that order, so a proxy sees onCreate only after the proxies it is
 * declared to come after. Ordering keys on Start names: a proxy with no annotation or an empty
 * name cannot be referred to, and an after or before entry naming no known proxy is dropped. Among
 * proxies that are ready at the same moment, the lowest listed index goes first.
 */
package com.cyvonex.medusa.starter;

import android.app.Application;
import android.content.res.Configuration;

import cn.com.cyvonex.medusa.annotation.Start;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;

/**
 * Finds the start-up proxies listed in META-INF/services/com.cyvonex.medusa.starter.ApplicationLifecycleCallbacks,
 * orders them by their {@link Start} after/before names (otherwise in listed order) and hands
 * them the Application's lifecycle calls.
 */
public class StarterRunner {
    private final List<ApplicationLifecycleCallbacks> starters;

    public StarterRunner() {
        List<ApplicationLifecycleCallbacks> found = new ArrayList<>();
        // Loads with this class's own loader rather than the thread's context loader.
        for (ApplicationLifecycleCallbacks proxy : ServiceLoader.load(ApplicationLifecycleCallbacks.class, StarterRunner.class.getClassLoader())) {
            found.add(proxy);
        }
        starters = order(found);
    }

    /**
     * Flattens entries that may each hold several comma-separated names, trimming spaces and
     * dropping blanks; for example {"a, b", " "} gives [a, b].
     */
    private static List<String> names(String[] entries) {
        List<String> out = new ArrayList<>();
        for (String entry : entries) {
            for (String name : entry.split(",")) {
                if (!name.trim().isEmpty()) out.add(name.trim());
            }
        }
        return out;
    }

    /** Kahn's order over the after/before edges; a cycle is an error in the declarations. */
    static List<ApplicationLifecycleCallbacks> order(List<ApplicationLifecycleCallbacks> proxies) {
        // Maps each Start name to its index; if two proxies share a name, the later one wins.
        Map<String, Integer> byName = new HashMap<>();
        for (int i = 0; i < proxies.size(); i++) {
            Start start = proxies.get(i).getClass().getAnnotation(Start.class);
            if (start != null && !start.name().isEmpty()) byName.put(start.name(), i);
        }
        // preds[i] holds the indices that must run before i: "after" adds to i's own set, and
        // "before" adds i to the other proxy's set.
        List<Set<Integer>> preds = new ArrayList<>();
        for (int i = 0; i < proxies.size(); i++) preds.add(new LinkedHashSet<>());
        for (int i = 0; i < proxies.size(); i++) {
            Start start = proxies.get(i).getClass().getAnnotation(Start.class);
            if (start == null) continue;
            for (String name : names(start.after())) {
                Integer other = byName.get(name);
                if (other != null) preds.get(i).add(other);
            }
            for (String name : names(start.before())) {
                Integer other = byName.get(name);
                if (other != null) preds.get(other).add(i);
            }
        }
        List<ApplicationLifecycleCallbacks> ordered = new ArrayList<>();
        boolean[] done = new boolean[proxies.size()];
        while (ordered.size() < proxies.size()) {
            int next = -1;
            // Checking next < 0 in the loop condition stops at the first ready index, which keeps
            // listed order among ties.
            for (int i = 0; i < proxies.size() && next < 0; i++) {
                if (!done[i]) {
                    boolean ready = true;
                    // Example: with list [X, Y] where X has after = Y's name, the first pass skips
                    // X and takes Y, and the second pass takes X, giving [Y, X].
                    for (int p : preds.get(i)) ready &= done[p];
                    if (ready) next = i;
                }
            }
            // If none are ready while some remain, each remaining proxy waits on another one that
            // remains; a proxy that names itself in after lands here too.
            if (next < 0) throw new IllegalStateException("start-up proxies depend on each other in a cycle");
            done[next] = true;
            ordered.add(proxies.get(next));
        }
        return ordered;
    }

    /**
     * There is no catch, so an exception from one proxy stops the calls to the rest.
     */
    public void onCreate(Application application) {
        for (ApplicationLifecycleCallbacks proxy : starters) proxy.onCreate(application);
    }

    public void onTrimMemory(int level) {
        for (ApplicationLifecycleCallbacks proxy : starters) proxy.onTrimMemory(level);
    }

    public void onLowMemory() {
        for (ApplicationLifecycleCallbacks proxy : starters) proxy.onLowMemory();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for (ApplicationLifecycleCallbacks proxy : starters) proxy.onConfigurationChanged(newConfig);
    }
}
