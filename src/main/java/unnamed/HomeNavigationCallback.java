/*
 * A router callback that finishes the given activity once navigation reaches its target; only
 * arrival is acted on here.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

/** Closes the splash once the home screen has opened. */
public final class HomeNavigationCallback extends NavCallback {
    public final Activity activity;

    public HomeNavigationCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onArrival(Postcard postcard) {
        activity.finish();
    }
}
