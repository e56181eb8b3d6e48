/*
 * Adapts ExoPlayer to the IMediaPlayer interface. setDataSource and the setters only record
 * settings, and prepareAsync builds the ExoPlayer from them, so prepareAsync must follow
 * setDataSource and can run only once between releases. Setters called later also push their value
 * into a live player. The Player.Listener callbacks turn ExoPlayer's state changes into
 * IMediaPlayer notifications, and the prepared, buffering and seeking flags make each one fire
 * once per transition. release drops the player and the flags; reset also forgets the surface and
 * the video size.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The fork's media player on ExoPlayer: an IMediaPlayer whose ExoPlayer is built on the main looper
 * when it is prepared, and whose state changes become the prepared, buffering (701/702), seek,
 * size, completion and error events.
 */
public class PlayerHolder extends AbstractMediaPlayer implements Player.Listener {
    public final Context context;
    public ExoPlayer exoPlayer;
    public Uri uri;
    public Map<String, String> headers;
    public boolean looping;
    public boolean hasMapHeadData;
    public boolean cache;
    public File cachePath;
    public String overrideExtension;
    public PlaybackParameters playbackParameters;
    public Surface surface;
    public int videoWidth;
    public int videoHeight;
    /**
     * Set on the first READY state, so onPrepared is sent once per built player and buffering is
     * reported only after it.
     */
    private boolean prepared;
    private boolean buffering;
    /**
     * Set by seekTo and cleared on the next READY state, which is then reported as the seek's
     * completion.
     */
    private boolean seeking;

    public PlayerHolder(Context context) {
        // The application context is kept, so the player holds no activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        this.uri = uri;
        this.headers = headers;
    }

    @Override
    public void prepareAsync() {
        // A second prepare without release is refused; release sets exoPlayer back to null.
        if (exoPlayer != null) {
            throw new IllegalStateException("can't prepare a prepared player");
        }
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        // The request headers are used only when hasMapHeadData is set. Cross-protocol redirects,
        // such as http to https, are followed.
        if (hasMapHeadData) {
            http.setDefaultRequestProperties(headers);
        }
        // Built on the main looper, so the listener callbacks below run on the main thread.
        exoPlayer = new ExoPlayer.Builder(context)
                .setLooper(Looper.getMainLooper())
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(context, http)))
                .build();
        exoPlayer.addListener(this);
        if (playbackParameters != null) {
            exoPlayer.setPlaybackParameters(playbackParameters);
        }
        exoPlayer.setRepeatMode(looping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        if (surface != null) {
            exoPlayer.setVideoSurface(surface);
        }
        exoPlayer.setMediaItem(MediaItem.fromUri(uri));
        // Loading starts without playback; start sets playWhenReady to actually play.
        exoPlayer.setPlayWhenReady(false);
        exoPlayer.prepare();
    }

    public void setPlaybackSpeed(float speed) {
        playbackParameters = new PlaybackParameters(speed);
        if (exoPlayer != null) {
            exoPlayer.setPlaybackParameters(playbackParameters);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        if (exoPlayer != null) {
            exoPlayer.setVideoSurface(surface);
        }
    }

    @Override
    public void start() {
        if (exoPlayer != null) exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        if (exoPlayer != null) exoPlayer.setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        if (exoPlayer != null) exoPlayer.stop();
    }

    @Override
    public void release() {
        if (exoPlayer != null) {
            exoPlayer.removeListener(this);
            exoPlayer.release();
            exoPlayer = null;
        }
        prepared = false;
        buffering = false;
        seeking = false;
    }

    @Override
    public void reset() {
        release();
        surface = null;
        videoWidth = 0;
        videoHeight = 0;
    }

    @Override
    public boolean isPlaying() {
        if (exoPlayer == null) return false;
        int state = exoPlayer.getPlaybackState();
        // A buffering player that should play still counts as playing; a paused, idle or ended one
        // doesn't.
        return (state == Player.STATE_READY || state == Player.STATE_BUFFERING) && exoPlayer.getPlayWhenReady();
    }

    @Override
    public void seekTo(long msec) {
        if (exoPlayer == null) return;
        seeking = true;
        exoPlayer.seekTo(msec);
    }

    @Override
    public long getCurrentPosition() {
        return exoPlayer == null ? 0 : exoPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        if (exoPlayer == null) return 0;
        long duration = exoPlayer.getDuration();
        // ExoPlayer gives a negative value while the duration is unknown; 0 is reported then.
        return duration < 0 ? 0 : duration;
    }

    @Override
    public void setVolume(float left, float right) {
        // ExoPlayer has one volume, so the two channels are averaged: left 1.0 and right 0.0 give
        // 0.5.
        if (exoPlayer != null) exoPlayer.setVolume((left + right) / 2);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_READY) {
            if (!prepared) {
                prepared = true;
                notifyOnPrepared();
            }
            if (buffering) {
                buffering = false;
                notifyOnInfo(IMediaPlayer.MEDIA_INFO_BUFFERING_END, exoPlayer.getBufferedPercentage());
            }
            if (seeking) {
                seeking = false;
                notifyOnSeekComplete();
            }
        } else if (state == Player.STATE_BUFFERING) {
            // Buffering before the first READY is part of preparing and is not reported as a
            // buffering start.
            if (prepared && !buffering) {
                buffering = true;
                notifyOnInfo(IMediaPlayer.MEDIA_INFO_BUFFERING_START, exoPlayer.getBufferedPercentage());
            }
        } else if (state == Player.STATE_ENDED) {
            // Completion is sent on every ENDED state, without the prepared check.
            notifyOnCompletion();
        }
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        // Each time loading starts or stops, the buffered share of the media is reported in
        // percent.
        if (exoPlayer != null) notifyOnBufferingUpdate(exoPlayer.getBufferedPercentage());
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        videoWidth = videoSize.width;
        videoHeight = videoSize.height;
        // Pixel aspect is reported as 1:1.
        notifyOnVideoSizeChanged(videoWidth, videoHeight, 1, 1);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // ExoPlayer's own error code travels as the extra value.
        notifyOnError(IMediaPlayer.MEDIA_ERROR_UNKNOWN, error.errorCode);
    }
}
