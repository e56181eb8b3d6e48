/*
 * Holds one volatile flag, so a stop requested on one thread is seen by the others.
 */
package unnamed;

public final class StopSignal {
    public volatile boolean stopRequested;
}
