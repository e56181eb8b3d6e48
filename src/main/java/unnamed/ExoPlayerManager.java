/*
 * Adapts a PlayerHolder to the BasePlayerManager contract. initVideoPlayer must run first: it
 * creates the holder and a placeholder surface, applies the looping, header, cache and speed
 * settings from the message's GSYModel, and then notifies initSuccessListener. The other playback
 * calls forward to the holder and do nothing, or return 0 or false, while no holder exists, which
 * is also the case after release(). getNetSpeed keeps the previous byte count and time between
 * calls so it can turn running totals into a rate.
 */
package unnamed;

import android.content.Context;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Message;
import android.view.Surface;

import com.google.android.exoplayer2.video.PlaceholderSurface;
import com.cyvonex.vipenglish.gsyvideoplayer.cache.ICacheManager;
import com.cyvonex.vipenglish.gsyvideoplayer.model.GSYModel;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ExoPlayerManager extends BasePlayerManager {
    public Context appContext;
    public PlayerHolder mediaPlayer;
    public PlaceholderSurface placeholderSurface;
    public Surface surface;
    /**
     * Both values start at 0, so the first getNetSpeed call measures from time 0 and gives an
     * almost-zero rate. release() resets them to 0.
     */
    public long lastRxBytes = 0;
    public long lastRxTime = 0;

    @Override
    public void setSpeedPlaying(float speed, boolean soundTouch) {
    }

    @Override
    public int getVideoSarNum() {
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }

    @Override
    public IMediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    @Override
    public void initVideoPlayer(Context context, Message msg, List optionModelList, ICacheManager cacheManager) {
        this.appContext = context.getApplicationContext();
        this.mediaPlayer = new PlayerHolder(context);
        // The placeholder surface is kept across repeated init calls and is only created when it
        // is missing.
        if (this.placeholderSurface == null) {
            this.placeholderSurface = PlaceholderSurface.newInstanceV17(context, false);
        }
        // msg.obj must be a GSYModel. It is read outside the try block, so a wrong type throws
        // before any setup error can be caught.
        GSYModel gsyModel = (GSYModel) msg.obj;
        try {
            this.mediaPlayer.looping = gsyModel.isLooping();
            boolean z = false;
            this.mediaPlayer.hasMapHeadData = gsyModel.getMapHeadData() != null && gsyModel.getMapHeadData().size() > 0;
            // With caching requested and a cache manager present, the cache manager sets up the
            // data source. Otherwise the holder is set up directly, and its cache flag still
            // records whether caching was requested.
            if (gsyModel.isCache() && cacheManager != null) {
                cacheManager.doCacheLogic(context, this.mediaPlayer, gsyModel.getUrl(), gsyModel.getMapHeadData(), gsyModel.getCachePath());
            } else {
                PlayerHolder playerHolder = this.mediaPlayer;
                if (gsyModel.isCache()) {
                    z = true;
                }
                playerHolder.cache = z;
                this.mediaPlayer.cachePath = gsyModel.getCachePath();
                this.mediaPlayer.overrideExtension = gsyModel.getOverrideExtension();
                this.mediaPlayer.setDataSource(context, Uri.parse(gsyModel.getUrl()), gsyModel.getMapHeadData());
            }
            // The speed is applied only when it is positive and not 1.0. For example, 0 or -2 is
            // ignored and 1.5 is applied.
            if (gsyModel.getSpeed() != 1.0f && gsyModel.getSpeed() > 0.0f) {
                this.mediaPlayer.setPlaybackSpeed(gsyModel.getSpeed());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.initSuccessListener != null) {
            this.initSuccessListener.onPlayerInitSuccess(getMediaPlayer(), gsyModel);
        }
    }

    @Override
    public void showDisplay(Message msg) {
        if (this.mediaPlayer == null) {
            return;
        }
        // A null surface switches output to the placeholder surface instead of leaving the player
        // with no surface.
        if (msg.obj == null) {
            this.mediaPlayer.setSurface(this.placeholderSurface);
            return;
        }
        this.surface = (Surface) msg.obj;
        this.mediaPlayer.setSurface(this.surface);
    }

    @Override
    public void start() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.start();
        }
    }

    @Override
    public boolean isSurfaceSupportLockCanvas() {
        return false;
    }

    @Override
    public void pause() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.isPlaying();
        }
        return false;
    }

    @Override
    public long getDuration() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getDuration();
        }
        return 0L;
    }

    @Override
    public void seekTo(long time) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.seekTo(time);
        }
    }

    @Override
    public long getCurrentPosition() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getCurrentPosition();
        }
        return 0L;
    }

    @Override
    public void stop() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
        }
    }

    @Override
    public void release() {
        if (this.mediaPlayer != null) {
            // The surface is detached before the holder is released, and the holder is then nulled
            // so later calls become no-ops.
            this.mediaPlayer.setSurface(null);
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        if (this.placeholderSurface != null) {
            this.placeholderSurface.release();
            this.placeholderSurface = null;
        }
        this.lastRxBytes = 0L;
        this.lastRxTime = 0L;
    }

    @Override
    public void setVolume(float left, float right) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setVolume(left, right);
        }
    }

    @Override
    public void setNeedMute(boolean needMute) {
        if (this.mediaPlayer != null) {
            if (needMute) {
                this.mediaPlayer.setVolume(0.0f, 0.0f);
            } else {
                this.mediaPlayer.setVolume(1.0f, 1.0f);
            }
        }
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        if (this.mediaPlayer != null) {
            try {
                this.mediaPlayer.setPlaybackSpeed(speed);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getVideoWidth() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.videoWidth;
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.videoHeight;
        }
        return 0;
    }

    @Override
    public int getBufferedPercentage() {
        if (this.mediaPlayer == null || this.mediaPlayer.exoPlayer == null) {
            return 0;
        }
        return this.mediaPlayer.exoPlayer.getBufferedPercentage();
    }

    @Override
    public long getNetSpeed() {
        long speed = 0L;
        if (this.mediaPlayer != null && this.appContext != null) {
            // Received bytes are only counted when per-uid traffic stats are supported.
            long nowRxBytes;
            // This test uses per-uid stats, but the value read below is the device-wide total.
            if (TrafficStats.getUidRxBytes(this.appContext.getApplicationInfo().uid) == TrafficStats.UNSUPPORTED) {
                nowRxBytes = 0L;
            } else {
                // Integer division by 1024 gives kilobytes, so the rate comes out in KB per
                // second.
                nowRxBytes = TrafficStats.getTotalRxBytes() / 1024;
            }
            long nowTime = System.currentTimeMillis();
            long elapsed = nowTime - this.lastRxTime;
            // Two calls within the same millisecond return 0 and keep the old baseline, which also
            // avoids dividing by zero.
            if (elapsed != 0L) {
                // For example, 512 more KB over 2000 ms gives (512 * 1000) / 2000 = 256.
                speed = ((nowRxBytes - this.lastRxBytes) * 1000) / elapsed;
                this.lastRxTime = nowTime;
                this.lastRxBytes = nowRxBytes;
            }
        }
        return speed;
    }

    @Override
    public void releaseSurface() {
        // Only this field's reference is dropped. The holder keeps whatever surface was last set
        // on it.
        if (this.surface != null) {
            this.surface = null;
        }
    }
}
