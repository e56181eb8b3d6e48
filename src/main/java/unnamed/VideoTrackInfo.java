package unnamed;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * One video format of a track group, as the viewport-limited track scan (DispatchingCallback type
 * 11) lists it: where it is, the parameters, its support and whether it fits the viewport limit.
 */
public final class VideoTrackInfo extends TrackBase {
    public final DefaultTrackSelector.Parameters parameters;
    public final int formatSupport;
    public final int rendererSupport;
    public final boolean isWithinConstraints;

    public VideoTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, DefaultTrackSelector.Parameters parameters,
                          int formatSupport, int rendererSupport, boolean isWithinConstraints) {
        super(rendererIndex, trackGroup, trackIndex);
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.rendererSupport = rendererSupport;
        this.isWithinConstraints = isWithinConstraints;
    }

    @Override
    public int getType() {
        return isWithinConstraints ? 1 : 0;
    }

    @Override
    public boolean isCompatibleWith(TrackBase other) {
        return false;
    }
}
