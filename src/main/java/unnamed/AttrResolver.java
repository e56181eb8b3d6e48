package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * The drawable a theme gives for an attribute, or the default when the theme gives none.
 */
public final class AttrResolver {
    public static int resolveResId(Context context, int attr, int defaultResId) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return value.resourceId;
        }
        return defaultResId;
    }
}
