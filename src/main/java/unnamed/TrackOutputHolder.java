package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;

public final class TrackOutputHolder {

    public final SampleReader sampleReader;

    public final TrueHdState trueHdState;

    public final ValueSource trackInfo;

    public final TrackOutput trackOutput;

    public int sampleCount;

    public TrackOutputHolder(ValueSource trackInfo, SampleReader sampleReader, TrackOutput trackOutput) {
        super();
        this.trackInfo = trackInfo;
        this.sampleReader = sampleReader;
        this.trackOutput = trackOutput;
        // TrueHD state exists only for "audio/true-hd" tracks; for every other format it stays
        // null.
        this.trueHdState = "audio/true-hd".equals(this.trackInfo.format.sampleMimeType) ? new TrueHdState() : null;
    }

}
