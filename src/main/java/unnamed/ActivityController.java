/*
 * Keeps one controller per Activity in a WeakHashMap, so an entry can be dropped once its Activity
 * is no longer referenced elsewhere. apply() switches the window to resize for the soft keyboard
 * and records that it ran.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import java.util.WeakHashMap;

/**
 * Once per container Activity: its window resizes for the soft keyboard, so a page's inputs stay
 * in view.
 */
public final class ActivityController {
    private static final WeakHashMap<Activity, ActivityController> controllers = new WeakHashMap<>();

    public final Activity activity;
    /**
     * Set by apply(). Nothing in this class reads it, so it is for callers that want to know
     * whether apply already ran.
     */
    public boolean applied;

    private ActivityController(Activity activity) {
        this.activity = activity;
    }

    /**
     * Synchronized so that two callers asking for the same Activity get the same controller.
     */
    public static synchronized ActivityController of(Activity activity) {
        ActivityController controller = controllers.get(activity);
        if (controller == null) {
            controller = new ActivityController(activity);
            controllers.put(activity, controller);
        }
        return controller;
    }

    public void apply() {
        applied = true;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
