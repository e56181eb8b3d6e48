/*
 * Track selection that starts on the first entry of the given track array, found through indexOf
 * on that track's format. It changes track only when the current one is excluded, and then it
 * moves to the highest-index track that is not excluded. It always reports selection reason 0 and
 * no selection data.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;

import java.util.List;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.source.TrackGroup;

public final class BlacklistingTrackSelection
        extends BaseTrackSelection {

    public BlacklistingTrackSelection(TrackGroup group, int[] tracks) {
        super(group, tracks);
        // tracks must contain at least one entry; tracks[0] is looked up by its format to get its
        // position within this selection.
        this.selectedIndex = indexOf(group.getFormat(tracks[0]));
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final int getSelectionReason() {
        return 0;
    }

    public final Object getSelectionData() {
        return null;
    }

    public final void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] mediaChunkIterators) {
        // One timestamp serves every exclusion check in this update, so all tracks are judged at
        // the same moment.
        long nowMs = SystemClock.elapsedRealtime();

        // Keep the current track while it is not blacklisted.
        if (!isTrackExcluded(this.selectedIndex, nowMs)) {
            return;
        }

        // Searches downward from length - 1 and takes the first track that is not blacklisted at this
        // moment.
        for (int i = length - 1; i >= 0; i--) {
            if (!isTrackExcluded(i, nowMs)) {
                this.selectedIndex = i;
                return;
            }
        }
        // Should never happen.
        throw new IllegalStateException();
    }

    public int selectedIndex;
}
