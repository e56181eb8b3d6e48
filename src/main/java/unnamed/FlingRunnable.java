/*
 * Runs one animation frame for a gesture-driven view. It first advances the owner's fling scroller
 * and pans owner.state by how far the scroller moved. It then advances any running state animation
 * by interpolating owner.state between start and end states and pivots. The fling step always runs
 * before the state-animation step. update reports whether the state changed, and applyState is
 * called only in that case.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.widget.OverScroller;

public final class FlingRunnable extends AnimationRunnable {
    public final GestureHandler owner;

    public FlingRunnable(GestureHandler matrixImageView, View view) {
        super(view);
        owner = matrixImageView;
    }

    @Override
    public final boolean update() {
        boolean transformationChanged = true;
        boolean flingStepped;
        final GestureHandler owner = this.owner;
        final boolean scrollerFinished = owner.flingScroller.isFinished();
        if (!scrollerFinished) {
            final OverScroller scroller = owner.flingScroller;
            // The old position is read before computeScrollOffset so this frame's delta can be
            // taken; e.g. currX going from 100 to 130 pans the state x by 30.
            final int oldX = scroller.getCurrX();
            final int oldY = scroller.getCurrY();
            final boolean needsUpdate = scroller.computeScrollOffset();
            final ViewState transformation = owner.state;
            if (needsUpdate) {
                final int newX2 = scroller.getCurrX();
                final int newY2 = scroller.getCurrY();
                final float deltaX = newX2 - oldX;
                final float deltaY = newY2 - oldY;
                final float currentX2 = transformation.x;
                final float currentY2 = transformation.y;
                final float newX = (currentX2 + deltaX);
                final float newY = (currentY2 + deltaY);
                float targetX;
                float targetY;
                // With a positive overscroll limit the pan is applied unrestricted; otherwise
                // boundsController clamps the target into the shared TMP_POINT, which is read back
                // immediately.
                if (owner.settings.overscrollLimit > 0) {
                    targetX = newX;
                    targetY = newY;
                } else {
                    final PointF outPoint = GestureHandler.TMP_POINT;
                    owner.boundsController.restrict(newX, newY, 0.0f, 0.0f, outPoint);
                    targetX = outPoint.x;
                    targetY = outPoint.y;
                }
                transformation.translateTo(targetX, targetY);
                // Stop flinging once the position no longer changes
                if (ViewState.floatsEqual(currentX2, targetX) && ViewState.floatsEqual(currentY2, targetY)) {
                    owner.stopFling();
                }
                flingStepped = true;
            } else {
                flingStepped = false;
            }
            // Checked after the step, so the finishing frame still moves the state before the
            // final animateStateTo and the end notification.
            if (scroller.isFinished()) {
                owner.animateStateTo(transformation, true);
                owner.notifyAnimationEnd();
            }
        } else {
            flingStepped = false;
        }
        if (owner.isAnimatingState()) {
            final ValueScroller anim = owner.stateScroller;
            anim.computeScroll();
            StateMath.interpolate(owner.state, owner.startState, owner.startPivotX, owner.startPivotY,
                    owner.endState, owner.endPivotX, owner.endPivotY, anim.current);
            // Checked again after computeScroll: when this frame ends the animation, the flag is
            // cleared and the pivots are reset to NaN before the end is reported.
            if (!owner.isAnimatingState()) {
                owner.stateAnimating = false;
                owner.startPivotX = Float.NaN;
                owner.startPivotY = Float.NaN;
                owner.endPivotX = Float.NaN;
                owner.endPivotY = Float.NaN;
                owner.notifyAnimationEnd();
            }
        } else {
            // With no state animation running, the result depends only on whether the fling moved
            // this frame.
            transformationChanged = flingStepped;
        }
        if (transformationChanged) owner.applyState();
        return transformationChanged;
    }
}
