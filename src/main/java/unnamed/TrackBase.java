/*
 * Base for one track of a TrackGroup; its Format is fetched once in the constructor, so trackIndex
 * must be valid for that group, and subclasses define the type and the compatibility test.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

public abstract class TrackBase {
    public final int index;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Format format;

    public TrackBase(int index, TrackGroup trackGroup, int trackIndex) {
        this.index = index;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
    }

    public abstract int getType();

    public abstract boolean isCompatibleWith(TrackBase trackBase);
}
