/*
 * Glide cache key whose equality, hash and disk-cache digest all depend on both of its parts.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A {@link Key} composed of a source key and a signature key.
 */
public final class DataCacheKey implements Key {
  public final Key sourceKey;
  public final Key signature;

  public DataCacheKey(Key sourceKey, Key signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override public boolean equals(Object o) {
    boolean isSameType = o instanceof DataCacheKey;
    if (isSameType) {
      DataCacheKey that = (DataCacheKey) o;
      // Both parts must match pairwise, so the same two keys in swapped roles make a different
      // key.
      return sourceKey.equals(that.sourceKey)
          && signature.equals(that.signature);
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    int result = sourceKey.hashCode();
    // Combines the two hashes with the usual 31 multiplier, so keys that are equal by equals hash
    // alike.
    result = 31 * result + signature.hashCode();
    return result;
  }

  @Override public String toString() {
    return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Source bytes are fed before signature bytes; swapping this order would change every disk
    // cache key.
    sourceKey.updateDiskCacheKey(messageDigest);
    signature.updateDiskCacheKey(messageDigest);
  }
}
