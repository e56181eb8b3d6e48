package unnamed;

import com.cyvonex.app.media.h5media.player.EmptyPlayer;

/**
 * A media prepared by prepareMedia: ready for the page once buffered past its start position,
 * else a BufferingListener waits for that.
 */
public final class PreparedListener implements com.cyvonex.app.media.media.callback.PreparedListener {
    public final MultiPlayerController controller;
    public final EmptyPlayer player;
    public final long position;

    public PreparedListener(MultiPlayerController controller, EmptyPlayer player, long position) {
        this.controller = controller;
        this.player = player;
        this.position = position;
    }

    @Override
    public void onPrepared() {
        float threshold = MultiPlayerController.bufferPercent(player, position);
        if (player.getBuffterPoint() > threshold) {
            controller.callback.mediaReady(player.getUrl());
        } else {
            player.setBufferingUpdateListener(new BufferingListener(controller, player, threshold));
        }
    }
}
