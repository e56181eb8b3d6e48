/*
 * Bridges the video library's fullscreen callbacks to the player's screen-status listener.
 * Entering and leaving fullscreen each read the listener currently set on the player and call its
 * matching method, ignoring the url and extra arguments.
 */
package unnamed;

import com.cyvonex.app.media.media.player.BaseVKPlayer;

/**
 * Tells the player's screen-status listener when its video enters or leaves fullscreen.
 */
public final class FullscreenCallBack extends DefaultVideoCallBack {
    public final BaseVKPlayer player;

    public FullscreenCallBack(BaseVKPlayer player) {
        this.player = player;
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        // The listener is read at each callback, so one set or removed later takes effect; when
        // none is set the event is dropped.
        BaseVKPlayer.OnChangeScreenStatusListener listener = BaseVKPlayer.peekScreenStatusListener(player);
        if (listener != null) listener.onEnterFullScreen();
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        BaseVKPlayer.OnChangeScreenStatusListener listener = BaseVKPlayer.peekScreenStatusListener(player);
        if (listener != null) listener.onQuitFullScreen();
    }
}
