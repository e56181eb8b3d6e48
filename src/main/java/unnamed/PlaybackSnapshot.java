/*
 * Immutable value holding two parallel groups of playback data; each group has a Timeline, an int,
 * an optional MediaPeriodId and times in microseconds. equals and hashCode are defined over all
 * ten fields, so instances can be compared or used as map keys.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

public final class PlaybackSnapshot {

    public final long fromPositionUs;
    public final Timeline fromFormat;
    public final int fromTrackType;
    public final MediaSource.MediaPeriodId fromDrmSession;
    public final long periodStartUs;
    public final long toPositionUs;
    public final Timeline toFormat;
    public final int toTrackType;
    public final MediaSource.MediaPeriodId toDrmSession;
    public final long toStartUs;

    /**
     * The parameter order differs from the field order: periodStartUs comes first and the two
     * position values come last. Callers must pass arguments by this signature, not by the field
     * layout.
     */
    public PlaybackSnapshot(long periodStartUs, Timeline fromFormat, int fromTrackType, @Nullable MediaSource.MediaPeriodId fromDrmSession, long toStartUs,
                            Timeline toFormat, int toTrackType, @Nullable MediaSource.MediaPeriodId toDrmSession, long fromPositionUs, long toPositionUs) {
        this.periodStartUs = periodStartUs;
        this.fromFormat = fromFormat;
        this.fromTrackType = fromTrackType;
        this.fromDrmSession = fromDrmSession;
        this.toStartUs = toStartUs;
        this.toFormat = toFormat;
        this.toTrackType = toTrackType;
        this.toDrmSession = toDrmSession;
        this.fromPositionUs = fromPositionUs;
        this.toPositionUs = toPositionUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so an object of any other class is unequal.
        if (obj == null || PlaybackSnapshot.class != obj.getClass()) {
            return false;
        }
        PlaybackSnapshot that = (PlaybackSnapshot) obj;
        // Primitive fields are compared first. Util.areEqual treats two nulls as equal, so two
        // snapshots that both lack a MediaPeriodId still match.
        return this.periodStartUs == that.periodStartUs
                && this.fromTrackType == that.fromTrackType
                && this.toStartUs == that.toStartUs
                && this.toTrackType == that.toTrackType
                && this.fromPositionUs == that.fromPositionUs
                && this.toPositionUs == that.toPositionUs
                && Util.areEqual(this.fromFormat, that.fromFormat)
                && Util.areEqual(this.fromDrmSession, that.fromDrmSession)
                && Util.areEqual(this.toFormat, that.toFormat)
                && Util.areEqual(this.toDrmSession, that.toDrmSession);
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares, which keeps the two consistent. Longs
        // and ints are boxed, and a null MediaPeriodId contributes 0.
        return Arrays.hashCode(new Object[]{
                this.periodStartUs,
                this.fromFormat,
                this.fromTrackType,
                this.fromDrmSession,
                this.toStartUs,
                this.toFormat,
                this.toTrackType,
                this.toDrmSession,
                this.fromPositionUs,
                this.toPositionUs
        });
    }
}
