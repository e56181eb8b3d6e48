/*
 * Drives an activity's requested orientation from two sources: the device sensor and a fullscreen
 * toggle. The sensor listener, enabled in the constructor, maps angles to portrait or either
 * landscape. After a fullscreen click, sensor readings are ignored until the device reaches the
 * orientation the click chose, so the manual choice is not undone at once.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.cyvonex.vipenglish.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Turns a player's activity with the device while enabled, and between portrait and landscape when
 * the fullscreen button is clicked.
 */
public final class OrientationUtils {
    public final Activity activity;
    public final OrientationEventListener orientationEventListener;
    public boolean enabled = true;
    /**
     * Set by a fullscreen click and cleared once a sensor reading matches the requested
     * orientation.
     */
    private boolean clicked;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.orientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (!enabled || rotation == ORIENTATION_UNKNOWN) return;
                // Angles between the bands (30–60, 120–240, 300–330) change nothing, so a tilt
                // near a boundary does not flip the screen.
                if (rotation < 30 || rotation > 330) {
                    onSensorOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (rotation > 240 && rotation < 300) {
                    onSensorOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (rotation > 60 && rotation < 120) {
                    onSensorOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }
        };
        orientationEventListener.enable();
    }

    private void setOrientation(int orientation) {
        if (activity.getRequestedOrientation() != orientation) {
            activity.setRequestedOrientation(orientation);
        }
    }

    private void onSensorOrientation(int orientation) {
        if (clicked) {
            // For example, after a click from portrait to landscape, portrait readings are dropped
            // until the device reports 240–300.
            if (activity.getRequestedOrientation() != orientation) return;
            clicked = false;
        }
        setOrientation(orientation);
    }

    public void setEnable(boolean enable) {
        enabled = enable;
        if (enable) {
            orientationEventListener.enable();
        } else {
            orientationEventListener.disable();
        }
    }

    public void onFullscreenClick() {
        clicked = true;
        setOrientation(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
