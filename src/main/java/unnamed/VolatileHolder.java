/*
 * Holds a timestamp and a progress value, each read and written with volatile visibility across
 * threads.
 */
package unnamed;

public final class VolatileHolder {
    public volatile long timestamp;
    public volatile float progress;
}
