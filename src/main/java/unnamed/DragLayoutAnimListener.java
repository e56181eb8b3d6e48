/*
 * Slides a view sideways inside a DragLayoutContainer. Each frame of an integer ValueAnimator
 * becomes the view's left margin, and a relayout is requested so the new margin takes effect.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

import com.cyvonex.app.lib.im.view.DragLayoutContainer;

public final class DragLayoutAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final DragLayoutContainer container;
    public final FrameLayout.LayoutParams params;
    public final View view;

    public DragLayoutAnimListener(DragLayoutContainer dragLayoutContainer, FrameLayout.LayoutParams layoutParams, View view) {
        this.container = dragLayoutContainer;
        this.params = layoutParams;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Once the container has left the window, the animation is canceled instead of laying out
        // a detached view.
        if (!this.container.isAttachedToWindow()) {
            valueAnimator.cancel();
            return;
        }
        // The animator must produce Integer values, as ValueAnimator.ofInt does, or this cast
        // throws.
        this.params.leftMargin = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.view.requestLayout();
    }
}
