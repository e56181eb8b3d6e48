package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.cyvonex.study.utils.ui.HorizontalBubbleWindow;

/**
 * Sets the copy image's alpha to the animated value (1 to 0), opposite in phase to AlphaFadeListener.
 */
public final class CopyAlphaFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView view;

    public CopyAlphaFadeListener(HorizontalBubbleWindow window, ImageView imageView) {
        this.view = imageView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        view.setAlpha((Float) valueAnimator.getAnimatedValue());
    }
}
