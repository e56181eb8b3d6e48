/*
 * Glide cache key wrapping any non-null object: equality and hash delegate to that object, and the
 * disk cache key comes from its toString text.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
   public final Object object;

   public ObjectKey(@NonNull Object object) {
      Preconditions2.checkNotNullWithMessage(object, "Argument must not be null");
      this.object = object;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other instanceof ObjectKey) {
         ObjectKey key = (ObjectKey)other;
         // Keys are equal exactly when their wrapped objects are equal, which keeps equals
         // consistent with hashCode.
         result = this.object.equals(key.object);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.object.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ObjectKey{object=");
      builder.append(this.object);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
      // Only the toString bytes in Key.CHARSET reach the digest, so objects with identical
      // toString text share one disk cache entry even when equals differs.
      digest.update(this.object.toString().getBytes(Key.CHARSET));
   }
}
