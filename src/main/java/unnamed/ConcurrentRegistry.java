/*
 * Holds one process-wide ConcurrentHashMap, created once at class initialization; the class cannot
 * be instantiated.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Purpose Of This Class: 持有一个全局共享的 ConcurrentHashMap
 *
 */
public final class ConcurrentRegistry {
    public static final ConcurrentHashMap entries;
    static {
        ConcurrentHashMap map = new ConcurrentHashMap();

        entries = map;
    }
    private ConcurrentRegistry() {}
}
