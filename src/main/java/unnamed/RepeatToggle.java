/*
 * Chooses the next repeat mode in the cycle none, one, all, skipping any mode the supported
 * bitmask does not allow.
 */
package unnamed;

public final class RepeatToggle {
    public static final int REPEAT_TOGGLE_MODE_ALL = 2;
    public static final int REPEAT_TOGGLE_MODE_NONE = 0;
    public static final int REPEAT_TOGGLE_MODE_ONE = 1;

    private RepeatToggle() {
    }

    /**
     * Bit 1 allows one and bit 2 allows all; none is always accepted. For example, mode 1 with
     * mask 1 tries 2, which bit 2 rejects, then tries 0 and returns 0.
     */
    public static int nextRepeatMode(int repeatMode, int supportedRepeatModes) {
        for (int i = 1; i <= 2; i++) {
            int proposedRepeatMode = (repeatMode + i) % 3;
            if (proposedRepeatMode == REPEAT_TOGGLE_MODE_NONE) {
                return proposedRepeatMode;
            } else if (proposedRepeatMode == REPEAT_TOGGLE_MODE_ONE) {
                if ((supportedRepeatModes & 1) != 0) {
                    return proposedRepeatMode;
                }
            } else if (proposedRepeatMode == REPEAT_TOGGLE_MODE_ALL) {
                if ((supportedRepeatModes & 2) != 0) {
                    return proposedRepeatMode;
                }
            }
        }

        // Reached only when repeatMode modulo 3 is 0 and the mask allows neither one nor all, so
        // the mode stays unchanged.
        return repeatMode;
    }
}
