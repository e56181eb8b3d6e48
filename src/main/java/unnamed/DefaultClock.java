package unnamed;

/**
 * Clock2's default: the wall clock in milliseconds.
 */
public final class DefaultClock extends Clock2 {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
