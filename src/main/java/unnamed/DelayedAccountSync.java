package unnamed;

import android.app.Application;

import com.cyvonex.app.user.UserApplicationProxy;

/**
 * The account sync that the user start runs a while after the app has started.
 */
public final class DelayedAccountSync implements Runnable {
    public final UserApplicationProxy proxy;
    public final Application application;

    public DelayedAccountSync(UserApplicationProxy proxy, Application application) {
        this.proxy = proxy;
        this.application = application;
    }

    @Override
    public final void run() {
        proxy.syncAccountToProxy(application);
    }
}
