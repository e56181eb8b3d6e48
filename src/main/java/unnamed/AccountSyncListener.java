/*
 * Reacts to a sign-up result by syncing the account through the held UserApplicationProxy, passing
 * along the stored Application. Both are fixed at construction.
 */
package unnamed;

import android.app.Application;

import com.cyvonex.app.account.iinterface.SignUpResultListener;
import com.cyvonex.app.user.UserApplicationProxy;

public final class AccountSyncListener implements SignUpResultListener {

    public final UserApplicationProxy proxy;

    public final Application application;

    public AccountSyncListener(UserApplicationProxy proxy, Application applicationsyn) {
        this.proxy = proxy;
        this.application = applicationsyn;
    }

    @Override
    public final void onResult(int status, String message) {
        // Status and message are ignored, so a successful and a failed sign-up both trigger the
        // sync.
        proxy.syncAccountToProxy(application);
    }
}
