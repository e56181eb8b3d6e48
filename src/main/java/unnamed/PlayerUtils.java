/*
 * Two static helpers for the player screen. formatTime delegates to
 * GSYBaseVideoPlayer.stringForTime, and hideKeyboard puts the hosting activity's window into
 * immersive full screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.cyvonex.vipenglish.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** The vlog player's helpers: play times as text, and hiding the navigation keys in full screen. */
public final class PlayerUtils {
    public static String formatTime(long timeMs) {
        return GSYBaseVideoPlayer.stringForTime(timeMs);
    }

    public static void hideKeyboard(Context context) {
        // Unwraps wrapper contexts down to the activity; a context with no activity beneath it
        // changes nothing.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            View decor = ((Activity) context).getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
