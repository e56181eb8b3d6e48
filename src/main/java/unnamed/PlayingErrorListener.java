package unnamed;

import com.cyvonex.app.media.h5media.player.EmptyPlayer;
import com.cyvonex.app.media.media.player.BaseVKPlayer;

/**
 * A replay player that stalled while playing is swapped for a new one in its place.
 */
public final class PlayingErrorListener implements BaseVKPlayer.PlayingListener {
    public final ReplayVideoControl control;
    public final EmptyPlayer player;
    public final int type;

    public PlayingErrorListener(ReplayVideoControl control, EmptyPlayer player, int type) {
        this.control = control;
        this.player = player;
        this.type = type;
    }

    @Override
    public void onError() {
        control.handler.post(() -> control.replacePlayer(player));
    }
}
