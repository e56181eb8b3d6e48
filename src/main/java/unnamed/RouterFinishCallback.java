/*
 * Navigation callback that finishes the dispatching activity on any route outcome: found, arrived,
 * interrupted or lost.
 */
package unnamed;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.cyvonex.app.router.controller.AbstractOuterDispatchActivity;

public final class RouterFinishCallback extends NavCallback {
    public final AbstractOuterDispatchActivity activity;

    public RouterFinishCallback(AbstractOuterDispatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onArrival(Postcard postcard) {
        // The other three callbacks behave the same way, so the activity closes whether or not
        // routing succeeded.
        this.activity.finish();
    }

    @Override
    public final void onFound(Postcard postcard) {
        this.activity.finish();
    }

    @Override
    public final void onInterrupt(Postcard postcard) {
        this.activity.finish();
    }

    @Override
    public final void onLost(Postcard postcard) {
        this.activity.finish();
    }
}
