package unnamed;

import android.app.Application;

import com.cyvonex.app.account.iinterface.CheckAndGetAccountListener;
import com.cyvonex.app.user.UserApplicationProxy;

/**
 * Syncs the account to the user start whenever the account info has been fetched.
 */
public final class AccountStateListener implements CheckAndGetAccountListener {
    public final UserApplicationProxy proxy;
    public final Application application;

    public AccountStateListener(UserApplicationProxy proxy, Application application) {
        this.proxy = proxy;
        this.application = application;
    }

    @Override
    public final void onResult(int result) {
        proxy.syncAccountToProxy(application);
    }
}
