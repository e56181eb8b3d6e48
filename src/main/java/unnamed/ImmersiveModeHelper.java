package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/**
 * The app's usual window (immersive = true) shows the status bar; a full-screen video page turns
 * that off (false), which hides it, and turns it back on when it closes.
 */
public final class ImmersiveModeHelper {

    public static void setImmersive(Activity activity, boolean immersive) {
        if (immersive) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
