package unnamed;

import android.app.Activity;

import com.cyvonex.app.framework.view.DispatchDrawWrapView;

/**
 * BaseActivity's draw-end listener: hands each finished draw pass to ActivityDrawHelper, as
 * ActivityDispatchDrawListener does for BaseAppCompatActivity.
 */
public final class BaseActivityDrawListener implements DispatchDrawWrapView.DispatchDrawEndListener {

    public final Activity activity;

    public BaseActivityDrawListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDispatchDrawEnd() {
        ActivityDrawHelper.handleDrawEnd(activity);
    }
}
