package unnamed;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels on the given context's display.
 */
public final class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
