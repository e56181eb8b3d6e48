/*
 * Drives one media player on the main thread for a player view. prepare queues a setup on the main
 * handler; the setup replaces the previous player manager, makes this object every media-player
 * listener and starts async preparation. The player's callbacks then update the stored video size
 * and pass on to the current listener. A buffering start arms a delayed runnable on the same
 * handler, and onPrepared, seek complete, completion, error and buffering end disarm it. init must
 * run before prepare, because both the queuing and the timeout use mainHandler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.cyvonex.vipenglish.gsyvideoplayer.cache.ICacheManager;
import com.cyvonex.vipenglish.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.cyvonex.vipenglish.gsyvideoplayer.model.GSYModel;
import com.cyvonex.vipenglish.gsyvideoplayer.model.VideoOptionModel;
import com.cyvonex.vipenglish.gsyvideoplayer.player.IPlayerManager;
import com.cyvonex.vipenglish.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Video manager of the player fork: owns one player manager, sets it up for each url, and hands the
 * media player's events to the player view that listens (on the main thread, where the player lives).
 * A buffering period longer than timeOut ms is reported as error -192.
 */
public abstract class BaseVideoManager implements GSYVideoViewBridge, IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnInfoListener {

    /**
     * Handed to the player manager at each setup.
     */
    public Context context;
    /**
     * Read only during setup, so a change affects the next player and not the current one.
     */
    public boolean needMute;
    public IPlayerManager playerManager;
    public ICacheManager cacheManager;
    public List<VideoOptionModel> optionModelList;
    public String playTag = "";
    public int playPosition = -22;
    /**
     * Floor for buffering percentages passed to the listener; releaseMediaPlayer resets it to 0.
     */
    public int cachePercent;
    public int currentVideoWidth;
    public int currentVideoHeight;
    /**
     * Milliseconds a buffering period may last before timeOutRunnable fires; it is read each time
     * buffering starts.
     */
    public int timeOut = 8000;
    public Handler mainHandler;
    /**
     * Held weakly so the manager does not keep a discarded view alive; once it is collected,
     * listener() returns null and events are dropped.
     */
    private WeakReference<GSYMediaPlayerListener> listener;
    private WeakReference<GSYMediaPlayerListener> lastListener;
    /**
     * A single instance, so that removeCallbacks can cancel whichever copy is queued.
     */
    private final Runnable timeOutRunnable = new ErrorNotifyRunnable(this);
    /**
     * The last queued setup, kept so that a newer prepare or a release can withdraw it before it
     * runs.
     */
    private Runnable pendingInit;

    public void init() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /** The kind of player this manager plays through. */
    public IPlayerManager getPlayManager() {
        // Called once per setup; a subclass can override it to pick another player.
        return PlayerFactory.create();
    }

    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension) {
        // The model travels in msg.obj because initVideoPlayer takes a Message.
        Message msg = new Message();
        msg.obj = new GSYModel(url, mapHeadData, loop, speed, cache, cachePath, overrideExtension);
        // Withdraws a setup that has not run yet, so of several quick prepare calls only the last
        // one builds a player.
        mainHandler.removeCallbacks(pendingInit);
        pendingInit = () -> initVideo(msg);
        mainHandler.post(pendingInit);
    }

    private void initVideo(Message msg) {
        // Zeroed so the previous video's size is not reported before onVideoSizeChanged fires for
        // the new one.
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        if (playerManager != null) {
            // Releases the old player so it does not keep running alongside the new one.
            playerManager.release();
        }
        playerManager = getPlayManager();
        playerManager.initVideoPlayer(context, msg, optionModelList, cacheManager);
        playerManager.setNeedMute(needMute);
        IMediaPlayer mediaPlayer = playerManager.getMediaPlayer();
        // Without a media player no listener is set and nothing prepares, so no callbacks arrive
        // for this url.
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        // The result comes back later through onPrepared or onError on this object.
        mediaPlayer.prepareAsync();
    }

    @Override
    public IPlayerManager getPlayer() {
        return playerManager;
    }

    @Override
    public void releaseMediaPlayer() {
        cancelTimeOutBuffer();
        // Without this, a setup already queued by prepare would build a new player after the
        // release.
        if (mainHandler != null) mainHandler.removeCallbacks(pendingInit);
        if (playerManager != null) {
            playerManager.release();
        }
        cachePercent = 0;
        // With the reference gone, the control methods below do nothing and the getters return 0
        // or false until the next setup.
        playerManager = null;
    }

    @Override
    public void setDisplay(Surface surface) {
        if (playerManager != null) {
            Message msg = new Message();
            msg.obj = surface;
            playerManager.showDisplay(msg);
        }
    }

    @Override
    public void releaseSurface(Surface surface) {
        if (playerManager != null) {
            playerManager.releaseSurface();
        }
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        if (playerManager != null) {
            playerManager.setSpeed(speed, soundTouch);
        }
    }

    @Override
    public int getBufferedPercentage() {
        return playerManager == null ? 0 : playerManager.getBufferedPercentage();
    }

    @Override
    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    @Override
    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    @Override
    public void start() {
        if (playerManager != null) playerManager.start();
    }

    @Override
    public void stop() {
        if (playerManager != null) playerManager.stop();
    }

    @Override
    public void pause() {
        if (playerManager != null) playerManager.pause();
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (playerManager != null) playerManager.seekTo(time);
    }

    @Override
    public long getCurrentPosition() {
        return playerManager == null ? 0 : playerManager.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return playerManager == null ? 0 : playerManager.getDuration();
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        cancelTimeOutBuffer();
        if (listener() != null) listener().onPrepared();
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        cancelTimeOutBuffer();
        if (listener() != null) listener().onAutoCompletion();
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        // The larger percentage wins: with percent 30 and cachePercent 60, the listener sees 60.
        if (listener() != null) listener().onBufferingUpdate(Math.max(percent, cachePercent));
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        cancelTimeOutBuffer();
        if (listener() != null) listener().onSeekComplete();
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        cancelTimeOutBuffer();
        if (listener() != null) listener().onError(what, extra);
        // Returning true reports the error as handled to the player.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // A buffering start rearms the timeout and a buffering end disarms it, so it fires only
        // after an unbroken stall of timeOut ms.
        if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            startTimeOutBuffer();
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            cancelTimeOutBuffer();
        }
        if (listener() != null) listener().onInfo(what, extra);
        return false;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        currentVideoWidth = width;
        currentVideoHeight = height;
        if (listener() != null) listener().onVideoSizeChanged();
    }

    private void startTimeOutBuffer() {
        // Removing first restarts the countdown: with timeOut 8000, a second buffering start at
        // 5000 ms moves the deadline from 8000 to 13000.
        mainHandler.removeCallbacks(timeOutRunnable);
        mainHandler.postDelayed(timeOutRunnable, timeOut);
    }

    private void cancelTimeOutBuffer() {
        // The null check lets a release or a callback run even when init never created the
        // handler.
        if (mainHandler != null) mainHandler.removeCallbacks(timeOutRunnable);
    }
}
