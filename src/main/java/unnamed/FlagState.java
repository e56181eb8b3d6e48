package unnamed;

/**
 * Holder for the state flags.
 */
public final class FlagState {

    public boolean enabled;
    public boolean buffering;
    public boolean seeking;

    public final boolean isReady() {
        // Needs enabled and at least one of buffering or seeking. Enabled alone gives false.
        return (buffering || seeking) && enabled;
    }
}
