/*
 * Glide cache-key updater that writes the option key and then the Integer value's four big-endian
 * bytes into the digest.
 */
package unnamed;

import com.bumptech.glide.load.Option;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntegerKeyUpdater implements Option.CacheKeyUpdater {
    public final ByteBuffer buffer = ByteBuffer.allocate(4);

    @Override
    public final void update(byte[] key, Object value, MessageDigest messageDigest) {
        Integer layoutId = (Integer) value;
        // A null value adds nothing to the digest, not even the key.
        if (layoutId != null) {
            messageDigest.update(key);
            // The single 4-byte buffer is shared across calls, so access is synchronized and its
            // position is reset before each putInt.
            synchronized (buffer) {
                ((Buffer) buffer).position(0);
                byte[] bytes = buffer.putInt(layoutId).array();
                messageDigest.update(bytes);
            }
        }
    }
}
