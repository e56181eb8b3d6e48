/*
 * Adapts a player wrapper (SubtitleOverlayView) to the base player-manager interface.
 * initVideoPlayer builds the wrapper from an ExoVideoModel carried in a Message, and most other
 * calls forward to it, returning 0 or false or doing nothing while it is null. showDisplay
 * attaches the caller's Surface, or a placeholder surface when none is given, and release frees
 * both the wrapper and the placeholder. getNetSpeed keeps its previous sample in two fields, so
 * each call measures traffic since the call before.
 */
package unnamed;

import android.content.Context;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Message;
import android.view.Surface;

import com.google.android.exoplayer2.video.PlaceholderSurface;
import com.cyvonex.vipenglish.gsyvideoplayer.cache.ICacheManager;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * EXOPlayer策略的视频.
 */

public final class ExoVideoPlayerAdapter extends BasePlayerManager {

    /**
     * Application context, kept so getNetSpeed can read this app's uid after init.
     */
    public Context context;

    public SubtitleOverlayView player;

    public Surface surface;

    public PlaceholderSurface placeholderSurface;

    /**
     * Previous traffic sample in kilobytes and its wall-clock time in milliseconds; both start at
     * 0 and release sets them back to 0.
     */
    public long lastRxBytes = 0;
    public long lastSampleTime = 0;

    @Override
    public int getBufferedPercentage() {
        // Reports 0 both before init and while the wrapper has no underlying ExoPlayer instance.
        return player != null ? ((player.exoPlayer == null ? 0 : player.exoPlayer.getBufferedPercentage())) : 0;
    }

    @Override
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    @Override
    public long getNetSpeed() {
        long speed = 0;
        if (player != null && context != null) {
            long totalRxKb;
            // When per-uid counting is unsupported the sample is 0; otherwise the device-wide
            // receive total is converted to kilobytes.
            if (TrafficStats.getUidRxBytes(context.getApplicationInfo().uid)
                    == TrafficStats.UNSUPPORTED) {
                totalRxKb = 0;
            } else {
                totalRxKb = TrafficStats.getTotalRxBytes() / 1024;
            }
            long nowTimeStamp = System.currentTimeMillis();
            long diff = nowTimeStamp - lastSampleTime;
            // Guards the division below when two calls land in the same millisecond.
            if (diff == 0) {
                return 0;
            }
            // Kilobytes per second: 512 KB more than last time over 2000 ms gives 512 * 1000 /
            // 2000 = 256. On the first call lastSampleTime is 0, so diff is the whole epoch time
            // and the result is near 0.
            speed = ((totalRxKb - lastRxBytes) * 1000 / diff);
            lastSampleTime = nowTimeStamp;
            lastRxBytes = totalRxKb;
        }
        return speed;
    }

    @Override
    public IMediaPlayer getMediaPlayer() {
        return player;
    }

    @Override
    public int getVideoHeight() {
        return player != null ? player.videoHeight : 0;
    }

    @Override
    public int getVideoSarDen() {
        // The sample aspect ratio is always reported as 1.
        return 1;
    }

    @Override
    public int getVideoSarNum() {
        // The sample aspect ratio is always reported as 1.
        return 1;
    }

    @Override
    public int getVideoWidth() {
        return player != null ? player.videoWidth : 0;
    }

    @Override
    public void initVideoPlayer(Context context, Message msg, List optionModelList, ICacheManager cacheManager) {
        this.context = context.getApplicationContext();
        this.player = new SubtitleOverlayView(context);
        // The placeholder is reused across re-inits and is only created again after release has
        // cleared it.
        if (placeholderSurface == null) {
            placeholderSurface = PlaceholderSurface.newInstanceV17(context, false);
        }

        // msg.obj must be an ExoVideoModel; the cast sits outside the try, so a wrong type throws
        // to the caller.
        ExoVideoModel llVideoModel = (ExoVideoModel) msg.obj;
        try {
            player.looping = llVideoModel.isLooping();
            if (llVideoModel.dataList != null) {
                player.dataList = llVideoModel.dataList;
            }
            // Headers count only when the map is present and non-empty.
            player.hasHeaders = llVideoModel.getMapHeadData() != null && llVideoModel.getMapHeadData().size() > 0;

            // With caching on and a cache manager supplied, the manager sets the data source;
            // otherwise the cache fields are copied onto the wrapper and the parsed URL is set
            // directly.
            if (llVideoModel.isCache() && cacheManager != null) {
                cacheManager.doCacheLogic(context, player, llVideoModel.getUrl(), llVideoModel.getMapHeadData(), llVideoModel.getCachePath());
            } else {
                player.cache = llVideoModel.isCache();
                player.cachePath = llVideoModel.getCachePath();
                player.overrideExtension = llVideoModel.getOverrideExtension();
                player.setDataSource(context, Uri.parse(llVideoModel.getUrl()), llVideoModel.getMapHeadData());
            }

            // Speed 1 is left alone and zero or negative speeds are ignored, so only other
            // positive values are applied.
            if (llVideoModel.getSpeed() != 1 && llVideoModel.getSpeed() > 0) {
                player.setPlaybackSpeed(llVideoModel.getSpeed());
            }
            if (llVideoModel.playerListener != null) {
                player.playerListener = llVideoModel.playerListener;
            }
        } catch (Exception e) {
            // A setup failure is only printed, and the init listener below is still called with
            // the wrapper.
            e.printStackTrace();
        }

        if (initSuccessListener != null) {
            initSuccessListener.onPlayerInitSuccess(getMediaPlayer(), llVideoModel);
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null ? player.isPlaying() : false;
    }

    @Override
    public boolean isSurfaceSupportLockCanvas() {
        return false;
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void release() {
        if (player != null) {
            // The surface is detached before the wrapper is released, and the placeholder is
            // nulled so the next init creates a new one.
            player.setSurface(null);
            player.release();
        }
        if (placeholderSurface != null) {
            placeholderSurface.release();
            placeholderSurface = null;
        }

        // Clearing the samples makes the next getNetSpeed start over from zero.
        lastRxBytes = 0;
        lastSampleTime = 0;
    }

    @Override
    public void releaseSurface() {
        // Only clears the stored reference; the wrapper is not called here.
        if (surface != null) {
            surface = null;
        }
    }

    @Override
    public void seekTo(long time) {
        if (player != null) {
            player.seekTo(time);
        }
    }

    @Override
    public void setNeedMute(boolean needMute) {
        if (player != null) {
            if (needMute) {
                // Muting sets both channels to 0 and unmuting restores both to 1, replacing any
                // levels set earlier through setVolume.
                player.setVolume(0f, 0f);
            } else {
                player.setVolume(1f, 1f);
            }
        }
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        if (player != null) {
            try {
                // The soundTouch flag is not used, and exceptions from the wrapper are printed and
                // swallowed.
                player.setPlaybackSpeed(speed);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setSpeedPlaying(float speed, boolean soundTouch) {
    }

    @Override
    public void setVolume(float left, float right) {
        if (player != null) {
            player.setVolume(left, right);
        }
    }

    @Override
    public void showDisplay(Message msg) {
        if (player == null) {
            return;
        }
        if (msg.obj == null) {
            // With no Surface in the message the wrapper gets the placeholder, which is null if
            // init never ran or release has cleared it.
            player.setSurface(placeholderSurface);
        } else {
            // Otherwise msg.obj must be a Surface; it is stored so releaseSurface can drop it.
            surface = (Surface) msg.obj;
            player.setSurface(surface);
        }
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

}
