/*
 * Fixed settings: count 48 and interval 2000 ms, which spans 96 seconds.
 */
package unnamed;

public final class PollConfig {
    public final int count;
    public final long intervalMs;

    public PollConfig() {
        this.intervalMs = 2000L;
        this.count = 48;
    }
}
