// Stand-in for com.alibaba:arouter-api (the app's modified ARouter): the route table. It is read from
// META-INF/arouter-index.txt, which tools/arouter_index.py writes at build time from the compiled
// @Route/@Interceptor classes, and it holds the provider singletons.
package com.alibaba.android.arouter.core;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsCenter {
    private static Map<String, RouteMeta> routes;
    private static final List<RouteMeta> interceptors = new ArrayList<>();
    private static final Map<Class<?>, IProvider> providers = new HashMap<>();

    public static synchronized void load() {
        if (routes != null) {
            return;
        }
        routes = new HashMap<>();
        ClassLoader loader = LogisticsCenter.class.getClassLoader();
        try {
            Enumeration<URL> urls = loader.getResources("META-INF/arouter-index.txt");
            while (urls.hasMoreElements()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8));
                for (String line; (line = in.readLine()) != null; ) {
                    String[] f = line.split("\t");
                    Class<?> c;
                    try {
                        c = Class.forName(f[2], false, loader);
                    } catch (ClassNotFoundException | LinkageError e) {
                        continue;
                    }
                    if (f[0].equals("route")) {
                        routes.put(f[1], RouteMeta.build(typeOf(c), c, f[1], null, -1, Integer.parseInt(f[3])));
                    } else {
                        // Interceptors that share a priority are all kept here, in index order,
                        // because List.sort is stable. ARouter itself keys interceptors by
                        // priority in a map that throws when two of them share one.
                        interceptors.add(RouteMeta.build(RouteType.PROVIDER, c, null, null, Integer.parseInt(f[1]), 0));
                    }
                }
                in.close();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("ARouter: cannot read the route index", e);
        }
        // a smaller priority number runs first
        interceptors.sort((a, b) -> Integer.compare(a.getPriority(), b.getPriority()));
    }

    private static RouteType typeOf(Class<?> c) {
        if (Activity.class.isAssignableFrom(c)) {
            return RouteType.ACTIVITY;
        }
        if (IProvider.class.isAssignableFrom(c)) {
            return RouteType.PROVIDER;
        }
        if (androidx.fragment.app.Fragment.class.isAssignableFrom(c) || android.app.Fragment.class.isAssignableFrom(c)) {
            return RouteType.FRAGMENT;
        }
        return RouteType.UNKNOWN;
    }

    public static RouteMeta find(String path) {
        load();
        return path == null ? null : routes.get(path);
    }

    public static List<RouteMeta> interceptors() {
        load();
        return interceptors;
    }

    /** The routed provider class that implements {@code service}, or null. */
    public static Class<?> providerFor(Class<?> service) {
        load();
        for (RouteMeta meta : routes.values()) {
            if (meta.getType() == RouteType.PROVIDER && service.isAssignableFrom(meta.getDestination())) {
                return meta.getDestination();
            }
        }
        return null;
    }

    /** The one instance of a provider class, made and init'ed on first use. */
    public static synchronized IProvider provider(Class<?> c, Context context) {
        IProvider p = providers.get(c);
        if (p == null) {
            try {
                p = (IProvider) c.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ARouter: cannot create " + c, e);
            }
            p.init(context);
            providers.put(c, p);
        }
        return p;
    }

    /** The path routed to {@code clazz}, or null when it has no route. */
    public static String getRoutePathIfHasMatched(Class<?> clazz) {
        load();
        for (RouteMeta meta : routes.values()) {
            if (meta.getDestination() == clazz) {
                return meta.getPath();
            }
        }
        return null;
    }
}
