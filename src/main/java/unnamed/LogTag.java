/*
 * Holds the same "ISCP" log tag as a compile-time constant.
 */
package unnamed;

public final class LogTag {
    public static final String TAG = "ISCP";
}
