/*
 * Reads the display metrics from a context's resources and returns them as a two-element array,
 * width first.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenUtils {
    /**
     * The display's width and height in pixels.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
