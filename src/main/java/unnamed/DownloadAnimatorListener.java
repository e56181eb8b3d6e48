/*
 * Drives an ENDownloadView animation. Each frame copies the animated fraction into the view and
 * redraws it, and when the animator ends it sets the view's state to 1 and starts downloadAnim.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.cyvonex.vipenglish.gsyvideoplayer.moe.codeest.enviews.ENDownloadView;

public final class DownloadAnimatorListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final ENDownloadView view;

    public DownloadAnimatorListener(ENDownloadView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        view.mFraction = valueAnimator.getAnimatedFraction();
        view.invalidate();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        view.mCurrentState = 1;
        view.downloadAnim();
    }
}
