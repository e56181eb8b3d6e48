/*
 * Drives two player views inflated into the given container, one for video and one for audio,
 * through the AudioController commands. Play, pause, rate and seek act on the video player, and
 * the audio* methods act on the audio player; each checks the player's state code before acting.
 * Seeks made in early states are handed to a timer task. A global ScaleConfig flag is set while an
 * instance is alive. onDestroy clears that flag, releases both players and cancels the timer,
 * after which seek must not be called.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyvonex.app.media.R;
import com.cyvonex.app.media.h5media.player.EmptyPlayer;
import com.cyvonex.app.media.h5media.protocol.IClassCallback;
import com.cyvonex.app.media.media.player.BaseVKPlayer;
import com.cyvonex.app.media.media.player.MultiVideoPlayer;
import com.cyvonex.vipenglish.gsyvideoplayer.video.base.GSYVideoView;

import java.util.Timer;
import java.util.TimerTask;

public final class VideoPlayerController extends AudioController {

    public TimerTask progressTask;
    public SeekTask seekTask;

    /**
     * Shared by all scheduled tasks and cancelled once, in onDestroy.
     */
    public final Timer timer = new Timer();
    public final IClassCallback callback;

    public final EmptyPlayer videoPlayer;
    public final EmptyPlayer audioPlayer;
    /**
     * Bound to the looper of the thread that builds the controller.
     */
    public final Handler handler = new Handler(Looper.myLooper());

    // 视频和音频的播放地址
    public String videoUrl;
    public String audioUrl;

    public VideoPlayerController(final Context context,
                                 final ViewGroup container,
                                 final IClassCallback callback) {
        // Set before inflation; only onDestroy clears it.
        ScaleConfig.hdPlayerActive = true;
        LayoutInflater.from(context)
                .inflate(R.layout.dk_media_fragment_hd_player, container, true);

        videoPlayer = container.findViewById(R.id.empty_player);
        audioPlayer = container.findViewById(R.id.empty_player_audio);
        audioPlayer.setIgnoreWifiDialog(true);

        videoPlayer.setTag("video");
        videoPlayer.setPlayPosition(0);
        videoPlayer.setShowErrorDialog(false);
        audioPlayer.setTag("audio");
        audioPlayer.setPlayPosition(1);
        audioPlayer.isClearScreenOn(false);
        audioPlayer.setShowErrorDialog(false);

        this.callback = callback;

        // Registers this controller with the callback before the player listeners below are
        // attached.
        callback.canControl(this);

        // Both players use the same listener class, told apart by the 0 and 1 argument.
        videoPlayer.setStatusListener(new PlayerStatusListener(this, 0));
        audioPlayer.setStatusListener(new PlayerStatusListener(this, 1));

        videoPlayer.addVideoAllCallBack(new PreparedCallbackAdapter(this));
        videoPlayer.setRenderViewListener(new RenderViewListener2(this, 15));
        audioPlayer.addVideoAllCallBack(new AudioCallback(this));
        videoPlayer.setWifiDialogListener(new WifiDialogDelegate(this));
        videoPlayer.setWifiDialogAllowPlay(false);
    }

    @Override
    public final void setUrl(final String path) {
        videoUrl = path;
        BaseVKPlayer player = videoPlayer;
        // Starts playing as soon as preparation finishes; the URL is kept for later restarts from
        // play().
        player.setStartAfterPrepared(true);
        player.startPlay(videoUrl);
    }

    @Override
    public final void play() {
        EmptyPlayer gsyVideoPlayer = videoPlayer;
        if (gsyVideoPlayer == null) return;
        // In state 5 with a position past zero it resumes in place; at position zero it restarts
        // from videoUrl.
        if (gsyVideoPlayer.getCurrentState() == 5) {
            if (gsyVideoPlayer.getGSYVideoManager().getCurrentPosition() > 0) {
                gsyVideoPlayer.clickStartIcon();
            } else {
                gsyVideoPlayer.startPlay(videoUrl);
            }
        } else if (gsyVideoPlayer.getCurrentState() == 6
                || gsyVideoPlayer.getCurrentState() == 7
                || gsyVideoPlayer.getCurrentState() == 0) {
            gsyVideoPlayer.setStartAfterPrepared(true);
            gsyVideoPlayer.startPlay(videoUrl);
        }
    }

    @Override
    public final void rate(float rate) {
        GSYVideoView gsyVideoPlayer = videoPlayer;
        if (gsyVideoPlayer == null) return;

        // Zero pauses, and a negative rate is ignored.
        if (rate == 0) {
            pause();
        } else if (rate > 0) {
            // Resumes first when in state 5, so a positive rate also restarts paused playback.
            if(gsyVideoPlayer.getCurrentState() == 5){
                play();
            }
            gsyVideoPlayer.setSpeedPlaying(rate, false);

        }
    }

    @Override
    public final void pause() {
        GSYVideoView gsyVideoPlayer = videoPlayer;
        if (gsyVideoPlayer != null) {
            gsyVideoPlayer.onVideoPause();
        }
    }

    @Override
    public final void cancel() {
        MultiVideoPlayer gsyVideoPlayer = videoPlayer;
        if (gsyVideoPlayer != null)
            gsyVideoPlayer.releaseVideos();
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void seek(final float time) {
        GSYVideoView gsyVideoPlayer = videoPlayer;
        if (gsyVideoPlayer == null) return;

        // In state 0 or 1, the seek is handed to a new SeekTask run every 30 ms starting now,
        // which replaces any earlier one; in other states it seeks at once, with the time
        // truncated to a long.
        if (gsyVideoPlayer.getCurrentState() == 0 || gsyVideoPlayer.getCurrentState() == 1) {
            cancelTask(seekTask);
            seekTask = new SeekTask(this, time);
            timer.schedule(seekTask, 0L, 30L);
        } else {
            gsyVideoPlayer.seekTo((long) time);
        }
    }

    @Override
    public final void onDestroy() {
        /* release player */
        MultiVideoPlayer gsyVideoPlayer = videoPlayer;
        if (gsyVideoPlayer != null) {
            gsyVideoPlayer.releaseVideos();
        }
        gsyVideoPlayer = audioPlayer;
        if (gsyVideoPlayer != null) {
            gsyVideoPlayer.releaseVideos();
        }

        /* stop any tasks */
        cancelTask(progressTask);
        cancelTask(seekTask);

        // A cancelled Timer rejects new tasks, so a seek after this throws IllegalStateException.
        if (timer != null) timer.cancel();

        ScaleConfig.hdPlayerActive = false;
    }

    /**
     * Tolerates null; cancelling a task that is already cancelled does nothing.
     */
    public static void cancelTask(final TimerTask task) {
        if (task != null) task.cancel();
    }

    @Override
    public final void audioSetUrl(final String path, final boolean autoPlay) {
        audioUrl = path;
        BaseVKPlayer player = audioPlayer;
        // With autoPlay it starts once prepared; without it, the player is set up and prepared but
        // waits for audioPlay.
        if (autoPlay && player != null) {
            player.setStartAfterPrepared(true);
            player.startPlay(audioUrl);
        } else if (player != null) {
            player.setUp(audioUrl, true,"");
            player.setStartAfterPrepared(false);
            player.startPrepare();
        }
    }

    @Override
    public final void audioPlay() {
        EmptyPlayer gsyVideoPlayer = audioPlayer;
        if (gsyVideoPlayer == null) return;
        // Same state rules as play, applied to the audio player and audioUrl.
        if (gsyVideoPlayer.getCurrentState() == 5) {
            if (gsyVideoPlayer.getGSYVideoManager().getCurrentPosition() > 0) {
                gsyVideoPlayer.clickStartIcon();
            } else {
                gsyVideoPlayer.startPlay(audioUrl);
            }
        } else if (gsyVideoPlayer.getCurrentState() == 6
                || gsyVideoPlayer.getCurrentState() == 7
                || gsyVideoPlayer.getCurrentState() == 0) {
            gsyVideoPlayer.setStartAfterPrepared(true);
            gsyVideoPlayer.startPlay(audioUrl);
        }
    }

    @Override
    public final void audioRate(float rate) {
        GSYVideoView gsyVideoPlayer = audioPlayer;
        if (gsyVideoPlayer != null) {
            // Unlike rate, a positive rate here changes speed without resuming a paused player.
            if (rate == 0) {
                gsyVideoPlayer.onVideoPause();
            } else if (rate > 0) {
                gsyVideoPlayer.setSpeedPlaying(rate, false);
            }
        }
    }

    @Override
    public final void audioPause() {
        // Does nothing until an audio URL has been set.
        if (!TextUtils.isEmpty(this.audioUrl)) {
            GSYVideoView gsyVideoPlayer = audioPlayer;
            if (gsyVideoPlayer != null) {
                gsyVideoPlayer.onVideoPause();
            }
        }
    }

    @Override
    public final void audioCancel() {
        MultiVideoPlayer gsyVideoPlayer = audioPlayer;
        if (gsyVideoPlayer != null) {
            gsyVideoPlayer.releaseVideos();
        }
    }

    /**
     * The four media-event and preload commands are accepted and ignored.
     */
    @Override
    public final void playMedia(String eventData, long timestamp) { }

    @Override
    public final void prepareMedia(String eventData, long timestamp) { }

    @Override
    public final void preloadMedias(String[] medias) { }

    @Override
    public final void cancelPreloadMedias(String[] medias) { }
}
