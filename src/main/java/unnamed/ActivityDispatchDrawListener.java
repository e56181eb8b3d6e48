/*
 * Forwards the end-of-dispatch-draw callback of a wrap view to ActivityDrawHelper.handleDrawEnd,
 * passing the activity captured when the listener was built.
 */
package unnamed;

import com.cyvonex.app.framework.activity.BaseAppCompatActivity;
import com.cyvonex.app.framework.view.DispatchDrawWrapView;

public final class ActivityDispatchDrawListener implements DispatchDrawWrapView.DispatchDrawEndListener {

    public final BaseAppCompatActivity activity;

    public ActivityDispatchDrawListener(BaseAppCompatActivity baseAppCompatActivity) {
        this.activity = baseAppCompatActivity;
    }

    @Override
    public final void onDispatchDrawEnd() {
        ActivityDrawHelper.handleDrawEnd(this.activity);
    }
}
