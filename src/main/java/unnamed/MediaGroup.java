package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.dash.manifest.Descriptor;
import com.google.android.exoplayer2.source.dash.manifest.EventStream;

import java.util.Collections;
import java.util.List;

public final class MediaGroup {

    /** The group identifier. */
    @Nullable
    public final String id;

    /** The start time of the group. */
    public final long startTimeUs;

    /** The tracks contained in this group, unmodifiable. */
    public final List<TrackSelectionInfo> tracks;

    /** The event message tracks of this group, unmodifiable. */
    public final List<EventStream> overlays;

    /** Creates a media group. */
    public MediaGroup(@Nullable String id, long startTimeUs, List<TrackSelectionInfo> tracks) {
        // With no overlays given, an empty list is used.
        this(id, startTimeUs, tracks, Collections.emptyList());
    }

    /** Creates a media group. */
    public MediaGroup(@Nullable String id, long startTimeUs, List<TrackSelectionInfo> mediaTracks, List<EventStream> overlays) {
        // This constructor always passes a null text track.
        this(id, startTimeUs, mediaTracks, overlays, /* textTrack= */ null);
    }

    /** Creates a media group. */
    public MediaGroup(
            @Nullable String id,
            long startTimeUs,
            List<TrackSelectionInfo> tracks,
            List<EventStream> overlays,
            @Nullable Descriptor textTrack) {
        // The id may be null.
        this.id = id;
        this.startTimeUs = startTimeUs;
        // The lists are wrapped, not copied, so later changes to the caller's lists show through.
        // A null list throws NullPointerException.
        this.tracks = Collections.unmodifiableList(tracks);
        this.overlays = Collections.unmodifiableList(overlays);
    }
}
