/*
 * Resyncs the account into the user application proxy once a logout finishes; the pre-logout and
 * before-logout hooks do nothing. The proxy and the application context are fixed at construction.
 */
package unnamed;

import android.app.Application;

import com.cyvonex.app.account.iinterface.AccountStateChangeListener;
import com.cyvonex.app.user.UserApplicationProxy;

public final class AccountLogoutListener
        implements AccountStateChangeListener {
    public AccountLogoutListener(UserApplicationProxy userApplicationProxy, Application appContext) {
        this.proxy = userApplicationProxy;
        this.appcontext = appContext;
    }

    public final void onPreLogout() {
    }

    public final void onLogoutBefore(boolean success) {
    }

    public final void onLogoutAfter(boolean success) {
        // Runs whether or not the logout succeeded, because the flag is not consulted.
        this.proxy.syncAccountToProxy(this.appcontext);
    }

    public final UserApplicationProxy proxy;
    public final Application appcontext;
}
