package unnamed;

import android.content.Context;

/**
 * The screen density of a context.
 */
public final class DisplayUtil2 {
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
