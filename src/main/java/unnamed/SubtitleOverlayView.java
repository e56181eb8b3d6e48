/*
 * PlayerHolder subclass whose a() posts an OverlayRefreshTask to the main looper, so the refresh
 * runs on the UI thread whichever thread calls a(). The cue and metadata callbacks do nothing, so
 * they never fill the cues field.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public final class SubtitleOverlayView extends PlayerHolder {
    public List cues;
    public Player.Listener playerListener;

    public SubtitleOverlayView(Context context) {
        super(context);
    }

    @Override
    public final void a() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new OverlayRefreshTask(this));
    }

    @Override
    public final void onCues(List cues) {

    }

    @Override
    public final void onMetadata(Metadata metadata) {

    }
}
