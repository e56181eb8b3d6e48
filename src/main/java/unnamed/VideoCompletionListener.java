/*
 * A video callback that, on both normal and automatic completion, releases the player's videos
 * through its MultiVideoPlayer form and then removes the player from the holder's items.
 */
package unnamed;

import com.cyvonex.app.media.h5media.player.EmptyPlayer;
import com.cyvonex.app.media.media.player.MultiVideoPlayer;

public final class VideoCompletionListener extends DefaultVideoCallBack
{
    public final ContextStateHolder holder;
    public final EmptyPlayer player;

    public VideoCompletionListener(final ContextStateHolder holder, final EmptyPlayer player) {
        this.holder = holder;
        this.player = player;
    }

    @Override
    public final void onAutoComplete(final String s, final Object... array) {
        // The player must be a MultiVideoPlayer, or the cast throws ClassCastException before the
        // removal.
        final EmptyPlayer player = this.player;
        ((MultiVideoPlayer)player).releaseVideos();
        this.holder.items.remove(player);
    }

    @Override
    public final void onComplete(final String s, final Object... array) {
        final EmptyPlayer player = this.player;
        ((MultiVideoPlayer)player).releaseVideos();
        this.holder.items.remove(player);
    }
}
