/*
 * Thread-local flag whose value in each thread starts as Boolean.FALSE until set.
 */
package unnamed;

public final class BooleanThreadLocal extends ThreadLocal {
    public BooleanThreadLocal(final ThreadOwner threadOwner) {
    }

    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
