/*
 * Click handler that, on each click, hides the player's small video and then releases the player's
 * videos, in that order.
 */
package unnamed;

import android.view.View;

import com.cyvonex.vipenglish.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public final class SmallVideoCloseListener implements View.OnClickListener {
    public final GSYBaseVideoPlayer player;

    public SmallVideoCloseListener(GSYBaseVideoPlayer player) {
        this.player = player;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GSYBaseVideoPlayer player = this.player;
        player.hideSmallVideo();
        player.releaseVideos();
    }
}
