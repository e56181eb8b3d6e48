/*
 * Works as a one-shot prepared listener for a replay medium. On prepare it unhooks itself from the
 * player, and only if the player then reports a positive duration does ReplayVideoControl prepare
 * playback of the medium.
 */
package unnamed;

import com.cyvonex.app.media.h5media.bean.Media;
import com.cyvonex.app.media.h5media.player.EmptyPlayer;

/**
 * A replay medium whose length was unknown: checked again, once, when its player is prepared.
 */
public final class RetryPrepareListener implements com.cyvonex.app.media.media.callback.PreparedListener {
    public final ReplayVideoControl control;
    public final Media media;
    public final EmptyPlayer player;

    public RetryPrepareListener(ReplayVideoControl control, Media media, EmptyPlayer player) {
        this.control = control;
        this.media = media;
        this.player = player;
    }

    @Override
    public void onPrepared() {
        // Removing itself first means a later prepare of the same player does not run this check
        // again.
        player.removePreparedListener(this);
        if (player.getDuration() > 0L) {
            ReplayVideoControl.preparePlayback(control, media);
        }
    }
}
