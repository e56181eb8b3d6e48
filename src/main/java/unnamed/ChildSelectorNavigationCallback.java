/*
 * Completes the initializer's emitter when navigation to the child selector fails or is
 * interrupted; found and arrival do nothing here.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

/** The child selector that cannot be opened leaves nothing to wait for: the initialization completes. */
public final class ChildSelectorNavigationCallback implements NavigationCallback {
    public final PostLoginInitializer target;

    public ChildSelectorNavigationCallback(PostLoginInitializer target, Context context) {
        this.target = target;
    }

    @Override
    public void onFound(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
        // If no emitter is set, nothing is signalled.
        if (target.emitter != null) {
            target.emitter.onCompleted();
        }
    }

    @Override
    public void onArrival(Postcard postcard) {
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        // An interrupted navigation is treated the same as a missing route.
        onLost(postcard);
    }
}
