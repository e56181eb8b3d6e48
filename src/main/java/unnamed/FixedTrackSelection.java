package unnamed;

public final class FixedTrackSelection {
    public final mj2 trackGroup;
    public final int type;
    public final int[] tracks;
    public FixedTrackSelection(mj2 trackGroup, int... tracks) {
        this(trackGroup, tracks, 0);
    }

    public FixedTrackSelection(mj2 trackGroup, int[] tracks, int type) {
        // An empty array is only logged. Construction still completes.
        if (tracks.length == 0) {
            DashLog.logError("Empty tracks are not allowed", new IllegalArgumentException());
        }
        this.trackGroup = trackGroup;
        this.tracks = tracks;
        this.type = type;
    }
}
