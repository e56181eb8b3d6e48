package unnamed;

import com.cyvonex.app.media.h5media.bean.Media;
import com.cyvonex.app.media.h5media.player.EmptyPlayer;

import java.util.TimerTask;

/**
 * While a medium plays, reads its player's position, duration and buffer on the main thread and
 * reports them as the medium's progress (sk for in-class media, rp for replay media).
 */
public final class StatusPollTask extends TimerTask {
    public final Object owner;
    public final Media media;

    public StatusPollTask(ClassMediaManager owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    public StatusPollTask(ReplayVideoControl owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void run() {
        android.os.Handler handler = owner instanceof ClassMediaManager ? ((ClassMediaManager) owner).handler : ((ReplayVideoControl) owner).handler;
        handler.post(() -> {
            EmptyPlayer player = media.player;
            if (player == null) return;
            media.nativeCurrent = player.getGSYVideoManager().getCurrentPosition();
            media.nativeDuration = player.getDuration();
            media.nativeBuffer = player.getBuffterPoint();
            if (owner instanceof ClassMediaManager) {
                ((ClassMediaManager) owner).callback.skMediaProgress(media);
            } else if (((ReplayVideoControl) owner).callback != null) {
                ((ReplayVideoControl) owner).callback.rpMediaProgress(media);
            }
        });
    }
}
