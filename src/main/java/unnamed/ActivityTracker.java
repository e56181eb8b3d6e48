package unnamed;

import android.app.Activity;

import com.cyvonex.app.framework.lifecycle.BaseActivityLifecycle$ActivityResultInterceptor;

import java.util.ArrayList;

/**
 * The app's open activities, oldest first, as the base activities report them: created ones are
 * added, destroyed ones are removed by the base activities themselves.
 */
public final class ActivityTracker {
    public static final ArrayList<Activity> activities = new ArrayList<>();

    public static final ArrayList<Activity> activityStack = activities;

    public static final ArrayList<BaseActivityLifecycle$ActivityResultInterceptor> resultInterceptors = new ArrayList<>();

    private static Activity resumed;

    private ActivityTracker() {}

    public static void onActivityCreated(Activity activity) {
        activities.add(activity);
    }

    public static void onActivityResumed(Activity activity) {
        resumed = activity;
    }

    public static void onActivityPaused(Activity activity) {
        if (resumed == activity) {
            resumed = null;
        }
    }

    /** Focus gained marks the activity as the one in front, as resuming does. */
    public static void onWindowFocusChanged(Activity activity, boolean focus) {
        if (focus) {
            resumed = activity;
        }
    }

    /** The newest open activity, or null when none is tracked. */
    public static Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static Activity topActivity() {
        return getTopActivity();
    }

    /** The activity in front: the resumed one, else the newest open one. */
    public static Activity getCurrentActivity() {
        return resumed != null && !resumed.isFinishing() ? resumed : getTopActivity();
    }
}
