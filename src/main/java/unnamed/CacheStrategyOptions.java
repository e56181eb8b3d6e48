/*
 * Glide request options whose factory builds a new instance set to the given disk cache strategy;
 * equality also requires the other object to be this same type before deferring to the base
 * comparison.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public final class CacheStrategyOptions extends BaseRequestOptions {

    public static CacheStrategyOptions withDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (CacheStrategyOptions) new CacheStrategyOptions().diskCacheStrategy(diskCacheStrategy);
    }

    public static CacheStrategyOptions instance;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CacheStrategyOptions)) {
            return false;
        }
        return super.equals(o);
    }
}
