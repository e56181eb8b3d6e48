/*
 * A StreamSegment that adds two immutable flags, isIndependent and isLastChunk. Every other
 * constructor argument is forwarded to the superclass unchanged, with null as the superclass's
 * last argument.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmInitData;

public final class DrmSegment extends StreamSegment {
    /**
     * Both flags are set only by the constructor and never change afterwards.
     */
    public final boolean isIndependent;
    public final boolean isLastChunk;

    public DrmSegment(String uri, @Nullable MediaSegment initializationSegment, long relativeStartTimeUs, int relativeDiscontinuitySequence, long startTimeOffsetUs, @Nullable DrmInitData drmInitData, @Nullable String fullSegmentEncryptionKeyUri, @Nullable String encryptionIV, long byteRangeOffset, long byteRangeLength, boolean hasGapTag, boolean isIndependent, boolean isLastChunk) {
        super(uri, initializationSegment, relativeStartTimeUs, relativeDiscontinuitySequence, startTimeOffsetUs, drmInitData, fullSegmentEncryptionKeyUri, encryptionIV, byteRangeOffset, byteRangeLength, hasGapTag, null);
        this.isIndependent = isIndependent;
        this.isLastChunk = isLastChunk;
    }
}
