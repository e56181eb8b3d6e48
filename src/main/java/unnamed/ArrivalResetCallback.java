/*
 * ARouter navigation callback that sets NavigationState.pendingPath to an empty string once
 * navigation reaches its target; it keeps the other callbacks it inherits.
 */
package unnamed;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

public final class ArrivalResetCallback extends NavCallback {
    /**
     * The LoginNavigationCallback argument is neither stored nor read.
     */
    public ArrivalResetCallback(LoginNavigationCallback login) {
    }

    @Override
    public final void onArrival(Postcard postcard) {
        NavigationState.pendingPath = "";
    }
}
