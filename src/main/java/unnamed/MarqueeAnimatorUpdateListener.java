/*
 * Drives the scrolling text of a SmartLoadingView: each frame writes the animated x position into
 * drawTextStart and requests a redraw. When the text reaches textRect.left the running marquee
 * animator is cancelled and cleared; once the text has scrolled far enough and the view is not
 * loading, a new linear animator from textRect.right to textRect.left is started.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.lihang.SmartLoadingView;

/**
 * Purpose Of This Class: 跑马灯功能
 *
 */
public final class MarqueeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SmartLoadingView view;

    public MarqueeAnimatorUpdateListener(SmartLoadingView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int tempInt = (int) animation.getAnimatedValue();
        view.drawTextStart = tempInt;
        view.postInvalidate();
        // The cancel fires only on a frame whose value equals textRect.left exactly.
        if (view.drawTextStart == view.textRect.left) {
            if (view.animator_marque != null) {
                view.animator_marque.cancel();
                view.animator_marque = null;
            }
        }
        // Threshold is textRect.left minus the text width plus two thirds of the content width
        // (width minus both paddings); e.g. left 0, text 300, content 240 gives 0 - 300 + 240 - 80
        // = -140.
        if (view.animator_marque == null && !view.isLoading
                && view.drawTextStart
                <= (int) (view.textRect.left - view.textPaint
                .measureText(view.currentString) + (view.getWidth() - view
                .getPaddingLeft() - view.getPaddingRight()) - (view
                .getWidth() - view.getPaddingLeft() - view
                .getPaddingRight()) / 3)) {
            // Duration grows with ellipsize_speed per character, scaled by textRect width over the
            // text's pixel width.
            int time = (int) ((view.textRect.right - view.textRect.left)
                    * (view.ellipsize_speed * view.currentString.length())
                    / view.textPaint.measureText(view.currentString));
            view.animator_marque = ValueAnimator.ofInt(view.textRect.right,
                    view.textRect.left);
            view.animator_marque.setDuration(time);
            view.animator_marque.setInterpolator(new LinearInterpolator());
            view.animator_marque
                    .addUpdateListener(new Animator_marqueUpdateListener(this));
            view.animator_marque.start();
        }
    }
}
