/*
 * Static pass-throughs to platform WindowInsets.Builder setters and the WindowInsetsAnimation
 * constructor, forwarding every argument unchanged.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
  /**
   * Sets insets for the type mask that are reported even while those system bars are hidden; the
   * platform rejects the IME type here.
   */
  public static void setIgnoringVisibilityInsets(WindowInsets.Builder builder, int type,
      Insets value) {
    builder.setInsetsIgnoringVisibility(type, value);
  }

  public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator,
      long durationMillis) {
    return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
  }

  public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
    builder.setInsets(type, insets);
  }

  public static void setVisible(WindowInsets.Builder builder, int type, boolean visible) {
    builder.setVisible(type, visible);
  }
}
