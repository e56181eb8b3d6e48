/*
 * Pairs a track group with selected track indices and a type number; the varargs constructor sets
 * the type to 0.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroup;

public final class FixedTrackSelection {
    public final TrackGroup trackGroup;
    public final int type;
    public final int[] tracks;
    public FixedTrackSelection(TrackGroup trackGroup, int... tracks) {
        this(trackGroup, tracks, 0);
    }

    public FixedTrackSelection(TrackGroup trackGroup, int[] tracks, int type) {
        if (tracks.length == 0) {
            // An empty selection is only logged; construction continues and keeps the empty array.
            DashLog.logError("Empty tracks are not allowed", new IllegalArgumentException());
        }
        this.trackGroup = trackGroup;
        this.tracks = tracks;
        this.type = type;
    }
}
