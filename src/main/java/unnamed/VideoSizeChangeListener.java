/*
 * When the player reports a video size, resizes the guide video view so the video covers the
 * screen. It divides the video's dimensions by the smaller of the two video-to-screen ratios, adds
 * the navigation bar height to the height, then fixes the surface to that size and requests
 * layout.
 */
package unnamed;

import android.media.MediaPlayer;

import com.cyvonex.app.utils.ui.GuideVideoView;

public final class VideoSizeChangeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final GuideVideoSetup host;

    public VideoSizeChangeListener(GuideVideoSetup guideVideoSetup) {
        this.host = guideVideoSetup;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        // The callback's own size arguments are ignored, and the size is read back from the player
        // instead.
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        this.host.videoView.ratioW = ((float) videoWidth) / ((float) this.host.videoView.screenWidth);
        this.host.videoView.ratioH = ((float) videoHeight) / ((float) this.host.videoView.screenHeight);
        // Dividing by the smaller ratio brings both sides to at least the screen size: a 1920x1080
        // video on a 1080x2340 screen gives ratios of about 1.78 and 0.46, and a layout of about
        // 4160x2340 before the bar is added.
        float min = Math.min(this.host.videoView.ratioW, this.host.videoView.ratioH);
        int ceil = (int) Math.ceil((double) (((float) videoWidth) / min));
        int ceil2 = (int) Math.ceil((double) (((float) videoHeight) / min));
        int navigationBarHeight = this.host.videoView.getNavigationBarHeight(this.host.context) + ceil2;
        this.host.videoView.mLayoutWidth = ceil;
        this.host.videoView.mLayoutHeight = navigationBarHeight;
        // If either dimension is zero, the surface size is left unchanged and no layout is
        // requested.
        if (this.host.videoView.mLayoutWidth != 0 && this.host.videoView.mLayoutHeight != 0) {
            this.host.videoView.getHolder().setFixedSize(this.host.videoView.mLayoutWidth, this.host.videoView.mLayoutHeight);
            this.host.videoView.requestLayout();
        }
    }
}
