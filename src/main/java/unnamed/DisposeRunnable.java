package unnamed;

import com.cyvonex.app.media.h5media.player.EmptyPlayer;

import io.reactivex.disposables.Disposable;

/**
 * One posted task of several kinds, chosen by its number: 2 runs the playing-state check of a
 * PlayerProgressTask's player, 12 reports an EmptyPlayer's loading state, 15 tells the H5 page the
 * playing video's time (ScheduledPostTask), 27 disposes a Disposable.
 */
public final class DisposeRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DisposeRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                com.cyvonex.app.media.media.player.BaseVKPlayer.runPlayingCheck(((PlayerProgressTask) target).player);
                break;
            case 12:
                EmptyPlayer.dispatchLoadingStatus((EmptyPlayer) target);
                break;
            case 15:
                VideoPlayerController controller = ((ScheduledPostTask) target).owner.host;
                controller.callback.updateTime(controller.videoPlayer.getCurrentPositionWhenPlaying());
                break;
            case 27:
                ((Disposable) target).dispose();
                break;
            default:
                break;
        }
    }
}
