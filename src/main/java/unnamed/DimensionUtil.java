/*
 * Returns dp times density with no rounding: 3 dp at density 1.5 gives 4.5f.
 */
package unnamed;

import android.content.Context;

public final class DimensionUtil {
    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
