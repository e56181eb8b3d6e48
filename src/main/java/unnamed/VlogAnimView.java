package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvonex.app.media.media.player.MultiVideoPlayer;
import com.cyvonex.app.media.vlogmedia.inter.IVlogAnimInter;
import com.cyvonex.libs.hyper.webview.HyperWebView;

/**
 * The reward animation that an H5 page shows over itself after a vlog (vlog.showAnim): a title
 * picture, a subtitle, a Lottie animation with a sound, and a "watch again" button.
 */
public final class VlogAnimView {
    public HyperWebView webView;
    public IVlogAnimInter host;
    public Activity activity;
    public View rootView;
    public View againParent;
    public TextView againButtonText;
    public LottieAnimationView lottieView;
    public ImageView secondGifView;
    public View rotateBg;
    public View titleBg;
    public ImageView titleImage;
    public TextView subtitleText;
    public MultiVideoPlayer audioPlayer;

    /**
     * Takes the animation off the page when it shows; true when it did (a back press is then
     * used up). With hide false a showing animation stays.
     */
    public boolean showOrHide(boolean hide) {
        if (rootView == null || rootView.getParent() == null || !hide) {
            return false;
        }
        rootView.clearAnimation();
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        if (audioPlayer != null) {
            audioPlayer.releaseVideos();
        }
        return true;
    }
}
