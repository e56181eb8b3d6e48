/*
 * Bundles an MP4 track's metadata, its sample reader and the output that receives its samples,
 * together with a mutable sample counter. For TrueHD audio it also carries a
 * TrueHdSampleRechunker; for every other MIME type that field is null.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.TrueHdSampleRechunker;
import com.google.android.exoplayer2.extractor.mp4.Track;

public final class TrackOutputHolder {

    public final SampleReader sampleReader;

    public final TrueHdSampleRechunker trueHdState;

    public final Track trackInfo;

    public final TrackOutput trackOutput;

    public int sampleCount;

    public TrackOutputHolder(Track trackInfo, SampleReader sampleReader, TrackOutput trackOutput) {
        super();
        this.trackInfo = trackInfo;
        this.sampleReader = sampleReader;
        this.trackOutput = trackOutput;
        // Calling equals on the constant means a null sampleMimeType simply gives no rechunker.
        this.trueHdState = "audio/true-hd".equals(this.trackInfo.format.sampleMimeType) ? new TrueHdSampleRechunker() : null;
    }

}
