/*
 * Lets a view drive the shared manager through one set of calls. listener and lastListener are the
 * views that receive playback callbacks, while tag and position are copied from the view before
 * prepare. The remaining methods pass controls and queries through to the player.
 */
package com.cyvonex.vipenglish.gsyvideoplayer.video.base;

import android.view.Surface;

import com.cyvonex.vipenglish.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.cyvonex.vipenglish.gsyvideoplayer.player.IPlayerManager;

import java.io.File;
import java.util.Map;

/**
 * The video manager as a player view sees it: the current and the last (small/fullscreen) view it
 * reports to, and the controls of its player.
 */
public interface GSYVideoViewBridge {
    GSYMediaPlayerListener listener();

    GSYMediaPlayerListener lastListener();

    void setListener(GSYMediaPlayerListener listener);

    void setLastListener(GSYMediaPlayerListener lastListener);

    String getPlayTag();

    void setPlayTag(String playTag);

    int getPlayPosition();

    void setPlayPosition(int playPosition);

    /**
     * Takes the url and every per-play setting in one call; GSYVideoView calls it after setting
     * listener, tag and position.
     */
    void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension);

    IPlayerManager getPlayer();

    void releaseMediaPlayer();

    /**
     * Null detaches the current surface, as onSurfaceDestroyed does before calling releaseSurface.
     */
    void setDisplay(Surface surface);

    void releaseSurface(Surface surface);

    void setSpeed(float speed, boolean soundTouch);

    int getBufferedPercentage();

    int getCurrentVideoWidth();

    int getCurrentVideoHeight();

    void start();

    void stop();

    void pause();

    boolean isPlaying();

    void seekTo(long time);

    long getCurrentPosition();

    long getDuration();
}
