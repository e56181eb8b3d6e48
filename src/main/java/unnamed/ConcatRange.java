/*
 * Immutable bundle of a start index, an end index, a window count and the ExoPlayer ShuffleOrder
 * that goes with them. The constructor stores the values without checking them.
 */
package unnamed;

import com.google.android.exoplayer2.source.ShuffleOrder;

public final class ConcatRange {

    public final int endIndex;

    public final ShuffleOrder shuffleOrder;

    public final int startIndex;

    public final int windowCount;

    public ConcatRange(int startIndex, int endIndex, int windowCount, ShuffleOrder shuffleOrder) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.windowCount = windowCount;
        this.shuffleOrder = shuffleOrder;
    }
}
