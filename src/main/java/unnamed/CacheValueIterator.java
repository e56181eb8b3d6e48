/*
 * Iterator over the superclass's cache entries whose next() returns field b of c()'s result.
 */
package unnamed;

public final class CacheValueIterator extends com.google.common.cache.p {
    public CacheValueIterator(com.google.common.cache.j0 entry) {
        super(entry);
    }

    @Override
    public final Object next() {
        return c().b;
    }
}
