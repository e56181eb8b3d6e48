/*
 * Wraps an ARouter navigation callback so that every navigation event reaches it when one was
 * supplied. With a null callback, events are ignored.
 */
package unnamed;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.cyvonex.android.router.RouterDegradeService;

public final class NavCallbackDelegate extends NavCallback {

    public final NavigationCallback callback;

    /**
     * Only the callback is kept; the degrade service argument is not stored.
     */
    public NavCallbackDelegate(RouterDegradeService routerDegradeService, NavigationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFound(Postcard postcard) {
        // The same null check guards each event method, so a delegate built without a callback
        // passes nothing on.
        if (callback != null) {
            callback.onFound(postcard);
        }
    }

    @Override
    public void onLost(Postcard postcard) {
        if (callback != null) {
            callback.onLost(postcard);
        }
    }

    @Override
    public void onArrival(Postcard postcard) {
        if (callback != null) {
            callback.onArrival(postcard);
        }
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        if (callback != null) {
            callback.onInterrupt(postcard);
        }
    }
}
