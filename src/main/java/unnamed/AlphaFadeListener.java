/*
 * Sets an ImageView's alpha from a float ValueAnimator: the view stays fully transparent up to
 * 0.4, then fades in linearly.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import com.cyvonex.study.utils.ui.HorizontalBubbleWindow;

public final class AlphaFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView view;

    public AlphaFadeListener(HorizontalBubbleWindow horizontalBubbleWindow, ImageView imageView) {
        this.view = imageView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast fails.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        View view = this.view;
        // Worked values: 0.4 gives progress 0, 0.6 gives about 0.33 and 1.0 gives exactly 1;
        // anything past 1.0 is clamped to 1.
        if (floatValue > 0.4d) {
            // Maps the remaining animation range onto an alpha clamped to [0, 1].
            float progress = (floatValue / 3.0f) * 5.0f - 0.6666667f;
            float alpha = 0.0f;
            if (!(progress < 0.0f)) {
                alpha = 1.0f;
                if (!(progress > 1.0f)) {
                    alpha = progress;
                }
            }
            view.setAlpha(alpha);
            return;
        }
        view.setAlpha(0.0f);
    }
}
