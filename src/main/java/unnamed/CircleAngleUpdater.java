/*
 * Listens to a ValueAnimator and stores each animated value as the view's circleAngle. It then
 * calls postInvalidate, which can be called off the UI thread.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.lihang.SmartLoadingView;

public final class CircleAngleUpdater implements ValueAnimator.AnimatorUpdateListener {

   public final SmartLoadingView view;

   public CircleAngleUpdater(SmartLoadingView view) {
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {

      Object value = animator.getAnimatedValue();

      // The animated value must be an Integer, as produced by ValueAnimator.ofInt; a Float value
      // makes this cast throw ClassCastException.
      int angle = (int) (value);
      this.view.circleAngle = angle;
      this.view.postInvalidate();
   }
}
