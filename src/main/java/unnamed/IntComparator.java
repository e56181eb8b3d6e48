package unnamed;

import com.cyvonex.app.media.h5media.bean.Media;

import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;

import java.util.Comparator;

/**
 * The merged comparators, chosen by type: 14 orders replay media by their layer (config.zIndex),
 * lowest first; 16 orders WeightedPercentile samples by arrival (index), 17 by value; 25 orders
 * WebVTT cues by start time.
 */
public final class IntComparator implements Comparator<Object> {
    public final int type;

    public IntComparator(int type) {
        this.type = type;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (type) {
            case 16:
                return ((Sample) a).index - ((Sample) b).index;
            case 17:
                return Float.compare(((Sample) a).value, ((Sample) b).value);
            case 25:
                return Long.compare(((WebvttCueInfo) a).startTimeUs, ((WebvttCueInfo) b).startTimeUs);
            default:
                return Integer.compare(((Media) a).config.zIndex, ((Media) b).config.zIndex);
        }
    }
}
