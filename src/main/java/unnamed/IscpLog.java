/*
 * Holds the "ISCP" log tag as a shared compile-time constant; the class has nothing else.
 */
package unnamed;

public final class IscpLog {
    public static final String TAG = "ISCP";
}
