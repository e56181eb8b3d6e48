/*
 * Finds the Activity behind a context by walking its ContextWrapper chain, and clears the
 * fullscreen flag on that activity's window; a context with no activity behind it is left alone.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

/**
 * The activity behind a player's context, and leaving the fullscreen window mode.
 */
public final class FullScreenUtils {
    public static Activity getActivity(Context context) {
        // Unwraps one level per pass: a ContextThemeWrapper around an activity yields the activity
        // on the second pass, and the application context ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void exitFullscreen(Context context) {
        Activity activity = getActivity(context);
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
