/*
 * A single process-wide raw ConcurrentHashMap shared by all callers.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ObjectCache {
    public final static ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
