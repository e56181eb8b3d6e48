/*
 * Converts dp to whole pixels using the screen density from the context's resources, and reads the
 * screen height in pixels; dpToPx and toPx are aliases that round exactly as dp2px does.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes in dp to pixels, and the screen's metrics.
 */
public final class DpConverter {
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which casts to 28; -1.2 px gives -0.7, which casts to 0.
        return (int) (dp * getDisplayMetrics(context).density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }
}
