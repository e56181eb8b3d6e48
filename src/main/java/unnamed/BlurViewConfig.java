/*
 * Holds blur settings in final fields. The public constructor delegates to the private one, which
 * sets each numeric field to -1 and all four corner radii to 0, so every instance carries those
 * same values.
 */
package unnamed;

import android.content.Context;

public final class BlurViewConfig {
   public final float blurRadius;
   public final int overlayColor;
   public final float scaleFactor;
   public final float dimAmount;
   public final int blurMode;
   public final float[] cornerRadii;

   private BlurViewConfig(Context context) {
      this.blurRadius = -1.0F;
      this.overlayColor = -1;
      this.scaleFactor = -1.0F;
      this.dimAmount = -1.0F;
      this.blurMode = -1;
      this.cornerRadii = new float[]{0.0F, 0.0F, 0.0F, 0.0F};
      context.getApplicationContext();
   }

   public BlurViewConfig(Context context, net.center.blurview.a marker) {
      this(context);
   }
}
