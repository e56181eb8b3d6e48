/*
 * Cache key updater that leaves the digest untouched, so an option's value never changes cache
 * keys.
 */
package unnamed;

import com.bumptech.glide.load.Option;

import java.security.MessageDigest;

public final class NoOpCacheKeyUpdater implements Option.CacheKeyUpdater {
   @Override
   public final void update(byte[] keyBytes, Object value, MessageDigest digest) {
   }
}
