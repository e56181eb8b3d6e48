/*
 * Decorator around an ExoPlayer ExtractorOutput. It passes track creation and endTracks straight
 * through to the delegate. Any seek map is first wrapped in an OffsetSeekMap that is given this
 * instance, which carries offsetUs.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;

public final class OffsetExtractorOutput implements ExtractorOutput {

    public final ExtractorOutput delegate;

    public final long offsetUs;

    public OffsetExtractorOutput(long offsetUs, ExtractorOutput delegate) {
        this.offsetUs = offsetUs;
        this.delegate = delegate;
    }

    @Override
    public final void endTracks() {
        this.delegate.endTracks();
    }

    @Override
    public final void seekMap(SeekMap seekMap) {
        // A new wrapper is built for every seekMap call, and the delegate only ever receives the
        // wrapper.
        OffsetSeekMap offsetSeekMap = new OffsetSeekMap(this, seekMap);
        this.delegate.seekMap(offsetSeekMap);
    }

    @Override
    public final TrackOutput track(int id, int type) {
        // Track outputs come back from the delegate unchanged, so this class does nothing to
        // sample data.
        return this.delegate.track(id, type);
    }
}
