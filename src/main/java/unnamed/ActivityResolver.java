package unnamed;

import android.app.Activity;

/**
 * The Activity a page belongs to: a child Activity's parent, else the Activity itself.
 */
public final class ActivityResolver {
    public static Activity resolve(Activity activity) {
        if (activity == null) {
            return null;
        }
        Activity parent = activity.getParent();
        return parent != null ? parent : activity;
    }
}
