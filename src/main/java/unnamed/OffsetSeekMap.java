/*
 * Wraps an extractor's seek map: seekability and duration pass straight through, while each seek
 * point's position is shifted by the owning output's offset.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

/** The seek map that OffsetExtractorOutput hands on: the wrapped map's points moved by its offset. */
public final class OffsetSeekMap implements SeekMap {

    private final OffsetExtractorOutput output;
    private final SeekMap seekMap;

    public OffsetSeekMap(OffsetExtractorOutput output, SeekMap seekMap) {
        this.output = output;
        this.seekMap = seekMap;
    }

    @Override
    public boolean isSeekable() {
        return seekMap.isSeekable();
    }

    @Override
    public long getDurationUs() {
        return seekMap.getDurationUs();
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // Both points get the same shift and keep their times; offsetUs is read on every call. For
        // example, position 1000 with offsetUs 500 comes back as 1500.
        SeekPoints points = seekMap.getSeekPoints(timeUs);
        return new SeekPoints(
                new SeekPoint(points.first.timeUs, points.first.position + output.offsetUs),
                new SeekPoint(points.second.timeUs, points.second.position + output.offsetUs));
    }
}
