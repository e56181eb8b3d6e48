package unnamed;

import com.cyvonex.app.media.h5media.player.EmptyPlayer;
import com.cyvonex.app.media.media.callback.BufferingUpdateListener;

/**
 * Tells the page that a prepared media is ready once its buffer passes the threshold, then
 * detaches.
 */
public final class BufferingListener implements BufferingUpdateListener {
    public final MultiPlayerController controller;
    public final EmptyPlayer player;
    public final float threshold;

    public BufferingListener(MultiPlayerController controller, EmptyPlayer player, float threshold) {
        this.controller = controller;
        this.player = player;
        this.threshold = threshold;
    }

    @Override
    public void onUpdate(int percent) {
        if (percent > threshold) {
            player.setBufferingUpdateListener(null);
            controller.callback.mediaReady(player.getUrl());
        }
    }

    @Override
    public void onError() {
    }
}
