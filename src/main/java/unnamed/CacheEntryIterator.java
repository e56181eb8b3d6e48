/*
 * Each next() returns field a of the object the inherited c() yields for the given cache.
 */
package unnamed;

public final class CacheEntryIterator extends com.google.common.cache.p {
    public CacheEntryIterator(com.google.common.cache.j0 cache) {
        super(cache);
    }

    @Override
    public final Object next() {
        return c().a;
    }
}
