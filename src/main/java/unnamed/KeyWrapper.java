/*
 * Wraps a key with mutable state and two flags, starting with a new KeyState and both flags false.
 * Equality and hash use only the key, so lookups by key ignore state, and a null key makes
 * hashCode throw.
 */
package unnamed;

public final class KeyWrapper {

        public final Object key;
        public KeyState state;
        public boolean isClosed;
        public boolean isAttached;

        public KeyWrapper(Object key) {
            this.key = key;
            this.state = new KeyState();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || KeyWrapper.class != other.getClass()) {
                return false;
            }
            KeyWrapper otherKeyWrapper = (KeyWrapper) other;
            return key.equals(otherKeyWrapper.key);
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }
    }
