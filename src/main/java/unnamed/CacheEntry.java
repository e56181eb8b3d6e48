/*
 * Immutable record of a cache key and a size, both fixed at construction.
 */
package unnamed;

public final class CacheEntry {
    public final String key;
    public final long size;

    public CacheEntry(String cacheKey, String accessKey, long size) {
        this.key = cacheKey;
        this.size = size;
    }
}
