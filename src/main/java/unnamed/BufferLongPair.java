/*
 * Pairs a ByteBuffer with a Long as an immutable value, so that equality and hash depend on both
 * parts and the pair can act as a combined hash key. Instances come only from of, because the
 * constructor is private.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferLongPair {
    public final Object buffer;
    public final Object key;

    private BufferLongPair(Object buffer, Object key) {
        this.buffer = buffer;
        this.key = key;
    }

    public static BufferLongPair of(ByteBuffer byteBuffer, Long l) {
        return new BufferLongPair(byteBuffer, l);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BufferLongPair.class != obj.getClass()) {
            return false;
        }
        BufferLongPair other = (BufferLongPair) obj;
        Object buffer = this.buffer;
        if (buffer == null) {
            if (other.buffer != null) {
                return false;
            }
        } else if (!buffer.equals(other.buffer)) {
            return false;
        }
        Object key = this.key;
        if (key == null) {
            if (other.key != null) {
                return false;
            }
        } else if (!key.equals(other.key)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object buffer = this.buffer;
        // Null fields count as 0, so with both fields null the hash is (0 + 31) × 31 = 961. A
        // ByteBuffer's hash depends on its remaining bytes, so changing those bytes changes the
        // pair's hash.
        int hashCode = ((buffer == null ? 0 : buffer.hashCode()) + 31) * 31;
        Object key = this.key;
        return hashCode + (key != null ? key.hashCode() : 0);
    }
}
