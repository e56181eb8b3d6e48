/*
 * Holds the given cache object by passing it unchanged to its superclass constructor.
 */
package unnamed;

public final class CacheView extends com.google.common.cache.p {

    public CacheView(com.google.common.cache.j0 cache) {
        super(cache);
    }
}
