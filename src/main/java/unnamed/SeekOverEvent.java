/*
 * One class with two uses, chosen by constructor. As an ExoPlayer ListenerSet event it holds an
 * EventTime, the old and new positions and a discontinuity reason, and replays them to an
 * AnalyticsListener. As a seek-over listener it holds a ClassMediaManager, a Media and a shared
 * SparseBooleanArray of seek flags. Fields are stored as Object and cast back in each method, so
 * each method works only on an instance built by its matching constructor.
 */
package unnamed;

import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.cyvonex.app.media.h5media.bean.Media;
import com.cyvonex.app.media.h5media.protocol.IClassCallback;
import com.cyvonex.app.media.media.player.BaseVKPlayer;

public final class SeekOverEvent implements BaseVKPlayer.SeekOverListener, ListenerSet.Event {
    /**
     * owner, first, second and code hold different things for each constructor: event time, old
     * position, new position and reason, or manager, media, flag array and seek type.
     */
    public final Object owner;
    public final int code;
    public final Object first;
    public final Object second;

    public SeekOverEvent(AnalyticsListener.EventTime playbackSnapshot, com.google.android.exoplayer2.Player.PositionInfo oldPosition,
            com.google.android.exoplayer2.Player.PositionInfo newPosition, int positionDiscontinuityReason) {
        this.owner = playbackSnapshot;
        this.code = positionDiscontinuityReason;
        this.first = oldPosition;
        this.second = newPosition;
    }

    public SeekOverEvent(ClassMediaManager classMediaManager, Media media, SparseBooleanArray sparseBooleanArray, int i) {
        this.owner = classMediaManager;
        this.first = media;
        this.second = sparseBooleanArray;
        this.code = i;
    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime playbackSnapshot = (AnalyticsListener.EventTime) this.owner;
        int reason = this.code;
        // Both onPositionDiscontinuity overloads are called, two-argument first, so a listener
        // overriding either one receives the event.
        analyticsListener.onPositionDiscontinuity(playbackSnapshot, reason);
        analyticsListener.onPositionDiscontinuity(playbackSnapshot, (com.google.android.exoplayer2.Player.PositionInfo) this.first,
                (com.google.android.exoplayer2.Player.PositionInfo) this.second, reason);
    }

    @Override
    public void seekOver() {
        int seekType = this.code;
         IClassCallback callback = ((ClassMediaManager) this.owner).callback;
         Media media = (Media) this.first;
        // The position and the string are computed and then thrown away; neither value is used.
        media.player.getGSYVideoManager().getCurrentPosition();
        media.toString();
        // Callback exceptions are swallowed so the flag update and the listener removal below
        // still run.
        try {
            callback.skSeekOver(media);
        } catch (Exception e) {
        }
        SparseBooleanArray seekStates = (SparseBooleanArray) this.second;
        // Marks this media's mid as finished in the array shared with the other media's listeners.
        seekStates.put(media.mid, true);
        int index = 0;
        // All media must have finished seeking before the combined callback fires
        while (index < seekStates.size()) {
            if (seekStates.valueAt(index)) {
                index++;
            } else {
                // With flags {1: true, 2: false}, this path clears the listener and skips the
                // combined callback; the media whose seek finishes last sees every flag true and
                // fires skAllSeekOver.
                media.player.setSeekOverListener(null);
                return;
            }
        }
        try {
            // seekType is the code given to the constructor.
            callback.skAllSeekOver(media, seekType);
        } catch (Exception e2) {
        }
        media.player.setSeekOverListener(null);
    }
}
