/*
 * Translates a player's state code through pageStatus into the page's status. setState checks the
 * class of the owner the constructor was given and sends the status to that controller. For the
 * video kind the listener also starts or cancels the controller's position reports. For a replay
 * medium it keeps a per-medium poll task in the control's timerTasks map.
 */
package unnamed;

import com.cyvonex.app.media.h5media.bean.Media;
import com.cyvonex.app.media.h5media.protocol.IClassCallback;
import com.cyvonex.app.media.media.callback.OnStateListener;

import java.util.Timer;

/**
 * A player's state, told to the page: the H5 players' video (kind 0) and audio (kind 1) states,
 * and a replay medium's state. Player states map as MediaStateListener maps them (0 gives 1 here,
 * the view being ready).
 */
public final class PlayerStatusListener implements OnStateListener {
    public final Object owner;
    public final int kind;
    public final Media media;
    /** The video controller whose handler the progress task posts to; null for the others. */
    public final VideoPlayerController host;

    public PlayerStatusListener(VideoPlayerController owner, int kind) {
        this.owner = owner;
        this.host = owner;
        this.kind = kind;
        this.media = null;
    }

    public PlayerStatusListener(MultiPlayerController owner, int kind) {
        this.owner = owner;
        this.host = null;
        this.kind = kind;
        this.media = null;
    }

    public PlayerStatusListener(ReplayVideoControl owner, Media media) {
        this.owner = owner;
        this.host = null;
        this.kind = 0;
        this.media = media;
    }

    /**
     * Codes 1 and 3 both give 2, and any code outside 0, 1, 2, 3, 5, 6 and 7 gives -1. For
     * example, state 5 reaches the page as 4.
     */
    public static int pageStatus(int state) {
        switch (state) {
            case 0:
                return 1;
            case 1:
            case 3:
                return 2;
            case 2:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            default:
                return -1;
        }
    }

    @Override
    public void setState(int state) {
        int status = pageStatus(state);
        if (owner instanceof VideoPlayerController) {
            VideoPlayerController controller = (VideoPlayerController) owner;
            if (kind == 0) {
                controller.callback.updateVideoStatus(status);
                // Any earlier progress task is cancelled first, so a repeated state 2 doesn't
                // leave two tasks running. Only state 2 starts a new one, which posts at once and
                // then every 250 ms.
                VideoPlayerController.cancelTask(controller.progressTask);
                if (state == 2) {
                    controller.progressTask = new ScheduledPostTask(this);
                    controller.timer.schedule(controller.progressTask, 0L, 250L);
                }
            } else {
                controller.callback.updateAudioStatus(status, controller.audioUrl);
            }
        } else if (owner instanceof MultiPlayerController) {
            MultiPlayerController controller = (MultiPlayerController) owner;
            if (kind == 0) {
                // The page is told the current player's url, or null when no player is current.
                controller.callback.updateMediaStatus(status, controller.currentPlayer != null ? controller.currentPlayer.getUrl() : null);
                if (state == 2) {
                    controller.scheduleProgressTimer();
                } else {
                    MultiPlayerController.cancelTask(controller.progressTask);
                }
            } else {
                controller.callback.updateAudioStatus(status, controller.audioPlayer.getUrl());
            }
        } else {
            ReplayVideoControl control = (ReplayVideoControl) owner;
            // State 0 leaves a replay medium's status and timer untouched.
            if (state == 0) return;
            media.nativeStatus = status == 1 ? -1 : status;
            // Every other change stops the medium's old poll task. In state 2 a new task polls
            // each second, kept under the medium's mid so that cancelTimer can find it.
            control.cancelTimer(media);
            if (state == 2) {
                // The shared timer is made on first use.
                if (control.replayTimer == null) control.replayTimer = new Timer();
                StatusPollTask task = new StatusPollTask(control, media);
                control.replayTimer.schedule(task, 0L, 1000L);
                control.timerTasks.put(media.mid, task);
            }
            IClassCallback callback = control.callback;
            if (callback != null) callback.rpMediaStatus(media);
        }
    }
}
