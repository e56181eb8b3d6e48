/*
 * Deferred action that sets a video view's seek-on-start position, then starts its playback logic,
 * in that order.
 */
package unnamed;

import com.cyvonex.vipenglish.gsyvideoplayer.video.base.GSYVideoView;

public final class SeekAndStartRunnable implements Runnable {

    public final GSYVideoView videoView;
    public final long seekTime;

    public SeekAndStartRunnable(GSYVideoView vv, long seekTime) {
        videoView = vv;
        this.seekTime = seekTime;
    }

    @Override
    public final void run() {
        videoView.setSeekOnStart(seekTime);
        videoView.startPlayLogic();
    }
}
