/*
 * On every login result, whatever its code or message, asks the user proxy to sync the account,
 * using the Application stored at construction.
 */
package unnamed;

import android.app.Application;

import com.cyvonex.app.account.iinterface.LoginResultListener;
import com.cyvonex.app.user.UserApplicationProxy;

public final class LoginSyncListener implements LoginResultListener {
    public final UserApplicationProxy proxy;

    public final Application application;

    public LoginSyncListener(UserApplicationProxy proxy, Application application) {
        this.proxy = proxy;
        this.application = application;
    }

    @Override // com.cyvonex.app.account.iinterface.LoginResultListener
    public final void onResult(int i, String str) {
        this.proxy.syncAccountToProxy(this.application);
    }
}
