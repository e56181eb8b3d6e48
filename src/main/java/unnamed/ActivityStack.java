/*
 * A static facade that forwards to ActivityTracker.
 */
package unnamed;

import android.app.Activity;

import com.cyvonex.app.framework.lifecycle.BaseActivityLifecycle$ActivityResultInterceptor;

import java.util.ArrayList;

/** The pay and hybrid modules' name for ActivityTracker. */
public final class ActivityStack {
    /**
     * This is the same list object as ActivityTracker's, not a copy, so an interceptor added under
     * either name is seen by both.
     */
    public static final ArrayList<BaseActivityLifecycle$ActivityResultInterceptor> resultInterceptors = ActivityTracker.resultInterceptors;

    private ActivityStack() {}

    public static Activity getTopActivity() {
        return ActivityTracker.getTopActivity();
    }
}
