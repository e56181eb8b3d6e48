package unnamed;

import com.cyvonex.app.media.h5media.bean.Media;

/**
 * A replay medium prepared: its length is kept and the page hears when it can play.
 */
public final class MediaPreparedListener implements com.cyvonex.app.media.media.callback.PreparedListener {
    public final ReplayVideoControl control;
    public final Media media;

    public MediaPreparedListener(ReplayVideoControl control, Media media) {
        this.control = control;
        this.media = media;
    }

    @Override
    public void onPrepared() {
        media.player.removePreparedListener(this);
        media.nativeDuration = media.player.getDuration();
        ReplayVideoControl.preparePlayback(control, media);
    }
}
