package unnamed;

import android.app.Activity;

/**
 * Where the base activities report that their wrapped content has finished a draw pass. Nothing
 * in the app listens for draw ends, so a report changes nothing.
 */
public final class ActivityDrawHelper {

    private ActivityDrawHelper() {}

    public static void handleDrawEnd(Activity activity) {
    }
}
