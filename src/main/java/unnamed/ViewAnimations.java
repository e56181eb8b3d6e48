/*
 * Static helpers that build and start ObjectAnimator animations on a view. Each builds the
 * animator without a target, sets the interpolator, duration and delay, then attaches the view and
 * starts it at once. Alpha and scale helpers differ in fixed durations, interpolators, and whether
 * a listener is added or the animator returned.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * View 的 Animator 动画工具
 */
public final class ViewAnimations {
  /**
   * 简单的动画
   *
   * @param duration 动画的时间
   * @param alphas 动画属性的数值
   */
  public static void animateAlpha(View target, int duration, float... alphas) {

    // A linear interpolator changes alpha at a constant rate over the duration.
    LinearInterpolator animatorInterpolator = new LinearInterpolator();
    // With a single value ObjectAnimator treats it as the end value and reads the start from the
    // view; 0f, 1f fades from transparent to opaque.
    ObjectAnimator animator = ObjectAnimator.ofFloat(null, "alpha", alphas);
    animator.setInterpolator(animatorInterpolator);
    animator.setDuration(duration);
    animator.setStartDelay(0);
    // The target is attached only after setup, just before start.
    animator.setTarget(target);
    animator.start();
  }

  /**
   * 简单的动画带有监听Listener
   *
   * @param alphas 动画属性的数值
   */
  public static void animateAlphaWithListener(View target, float... alphas) {
    LinearInterpolator animatorInterpolator = new LinearInterpolator();
    ObjectAnimator animator = ObjectAnimator.ofFloat(null, "alpha", alphas);
    animator.setInterpolator(animatorInterpolator);
    // Duration is fixed at 200 ms here, and there is no duration parameter.
    animator.setDuration(200);
    animator.setStartDelay(0);
    animator.setTarget(target);
    // ViewAlphaListener gets the same view so it can act on it as the animation progresses or
    // ends.
    animator.addListener(new ViewAlphaListener(target));
    animator.start();
  }

  /**
   * 视图产生动画，返回一个Animator属性动画
   *
   * @param duration 动画的时间
   * @param delay 动画的延迟
   * @param alphas 动画中的属性
   *
   * @return 返回一个Animator属性的动画
   */
  public static ObjectAnimator animateScale(View target, int duration, int delay, float... alphas) {
    LinearInterpolator animatorInterpolator = new LinearInterpolator();

    // The same values drive both axes, so the view scales evenly; 0f, 1f grows it from nothing to
    // full size.
    PropertyValuesHolder x = PropertyValuesHolder.ofFloat("ScaleX", alphas);
    PropertyValuesHolder y = PropertyValuesHolder.ofFloat("ScaleY", alphas);
    // Both axes run in one animator, so they stay in step under the same timing.
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder((Object) null, x, y);
    animator.setInterpolator(animatorInterpolator);
    animator.setDuration(duration);
    animator.setStartDelay(delay);
    animator.setTarget(target);
    animator.start();

    // The running animator is returned so the caller can cancel it or add listeners.
    return animator;
  }

  /**
   * 设置弹出动画
   *
   * @param delay 动画的延迟
   * @param scale 插值器的参数
   * @param alphas 动画的属性
   */
  public static void animateScaleWithOvershoot(View target, int delay, float scale, float... alphas) {
    // ElasticInterpolator gets scale as its parameter, in place of the linear timing used
    // elsewhere.
    ElasticInterpolator interpolator = new ElasticInterpolator(scale);
    PropertyValuesHolder x = PropertyValuesHolder.ofFloat("ScaleX", alphas);
    PropertyValuesHolder y = PropertyValuesHolder.ofFloat("ScaleY", alphas);
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder((Object) null, x, y);
    animator.setInterpolator(interpolator);
    // Fixed at 2200 ms, which is longer than the 200 ms alpha helper.
    animator.setDuration(2200);
    animator.setStartDelay(delay);
    animator.setTarget(target);
    animator.start();
  }

}
