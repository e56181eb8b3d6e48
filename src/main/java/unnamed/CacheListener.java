package unnamed;

/**
 * The disk cache's hook for its owner's callers (OkHttp's internal cache of a Cache); it keeps the
 * DiskCache it serves.
 */
public final class CacheListener {
    public final DiskCache cache;

    public CacheListener(DiskCache cache) {
        this.cache = cache;
    }
}
