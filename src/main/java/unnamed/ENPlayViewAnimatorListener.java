/*
 * Drives ENPlayView's animation: on each ValueAnimator update it stores the animator's current
 * fraction in the view's mFraction, then invalidates the view so the next draw uses that value.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.cyvonex.vipenglish.gsyvideoplayer.moe.codeest.enviews.ENPlayView;

public final class ENPlayViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
    public final ENPlayView view;

    public ENPlayViewAnimatorListener(final ENPlayView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        this.view.mFraction = valueAnimator.getAnimatedFraction();
        this.view.invalidate();
    }
}
