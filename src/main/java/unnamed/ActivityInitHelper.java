package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window set-up for a video page: the screen stays on while the page is shown.
 */
public final class ActivityInitHelper {

    public static void init(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
