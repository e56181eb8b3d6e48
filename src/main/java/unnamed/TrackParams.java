/*
 * Takes five arguments and keeps none of them, so instances hold no state.
 */
package unnamed;

public final class TrackParams {
    public TrackParams(int i, int j, long[] values, int k, boolean flag) {
    }
}
