/*
 * Click handler that first calls onFullscreenClick on the object from peekOrientationUtils, when
 * that is non-null, and then opens the player's full-screen window with its activity context and
 * both flags true.
 */
package unnamed;

import android.view.View;

import com.cyvonex.app.media.media.player.BaseVKPlayer;

public final class FullscreenClickListener implements View.OnClickListener {
    public final BaseVKPlayer player;

    public FullscreenClickListener(BaseVKPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        BaseVKPlayer player = this.player;
        if (BaseVKPlayer.peekOrientationUtils(player) != null) {
            BaseVKPlayer.peekOrientationUtils(player).onFullscreenClick();
        }

        player.startWindowFullscreen(player.getActivityContext(), true, true);
    }
}
