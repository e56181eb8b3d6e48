package unnamed;

import java.util.ArrayDeque;

/**
 * A model cache's key; keys that the cache evicts wait in QUEUE to be used again (Glide's
 * ModelCache key pool).
 */
public final class PooledKey {
    public static final ArrayDeque QUEUE = new ArrayDeque();
}
