/*
 * ARouter navigation callback that sends the user to login through LoginRedirector when a route is
 * lost or interrupted; onFound and onArrival do nothing.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

public final class RouteFallbackCallback implements NavigationCallback {
    public final Context context;

    /**
     * The LoginRedirector passed in is unused, because the callbacks call the instance from
     * getInstance.
     */
    public RouteFallbackCallback(LoginRedirector loginRedirector, Context context) {
        this.context = context;
    }

    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {
        LoginRedirector.getInstance().redirectToLogin(context, null);
    }

    @Override
    public void onArrival(Postcard postcard) {

    }

    @Override
    public void onInterrupt(Postcard postcard) {
        LoginRedirector.getInstance().redirectToLogin(context, null);
    }
}
