package unnamed;

import com.cyvonex.app.media.h5media.bean.Media;
import com.cyvonex.app.media.h5media.player.EmptyPlayer;
import com.cyvonex.app.media.media.callback.BufferingUpdateListener;

public final class BufferingReadyListener implements BufferingUpdateListener {
    public final EmptyPlayer player;
    public final Media media;
    public final float ratio;
    public final ReplayVideoControl control;

    public BufferingReadyListener(ReplayVideoControl control, float ratio, Media media, EmptyPlayer player) {
        this.control = control;
        this.ratio = ratio;
        this.media = media;
        this.player = player;
    }

    /**
     * Buffering errors are ignored, and the listener stays attached.
     */
    @Override
    public final void onError() {
    }

    @Override
    public final void onUpdate(int progress) {
        String s = this.media.toString();
        // Readiness fires at the lower of ratio and 5; for example, with ratio 20 it fires at 5.
        // The listener then detaches so rpCanPlay fires once. With no callback set, it stays
        // attached and keeps checking.
        if (this.control.callback != null && (progress >= this.ratio || progress >= 5)) {
            s = this.media.toString();
            this.control.callback.rpCanPlay(this.media);
            this.player.setBufferingUpdateListener(null);
        }

    }
}
