/*
 * Animator listener for a VlogAnimView that, when the watched animation ends, loads a star GIF
 * resource and shows it in the host's second GIF view; start, repeat and cancel callbacks do
 * nothing, though Android also calls onAnimationEnd after a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.cyvonex.app.media.R;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

public final class GifAnimatorListener implements Animator.AnimatorListener {
    public final VlogAnimView host;

    public GifAnimatorListener(VlogAnimView vlogAnimView) {
        this.host = vlogAnimView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        VlogAnimView vlogAnimView = this.host;
        try {
            // The GIF is decoded here on the thread delivering the callback; if decoding throws
            // IOException, the second view keeps its earlier drawable and visibility.
            GifDrawable gifDrawable = new GifDrawable(vlogAnimView.activity.getResources(), R.drawable.vlog_anim_star);
            vlogAnimView.secondGifView.setImageDrawable(gifDrawable);
            vlogAnimView.secondGifView.setVisibility(View.VISIBLE);
        } catch (IOException ignore) {
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
