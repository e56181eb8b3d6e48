package unnamed;

import android.app.Activity;
import android.app.Application;

import com.cyvonex.app.account.supervisor.AccountSupervisorApplicationProxy;
import com.cyvonex.app.net.helper.NetHelper;

/**
 * The account probe handed to the network stack: a refused token shows the token-error dialog
 * over the activity in front, or logs out at once when no activity is open.
 */
public final class AccountInvoker implements NetHelper.AccountPreLogout {
    public final AccountSupervisorApplicationProxy proxy;
    public final Application app;

    public AccountInvoker(AccountSupervisorApplicationProxy proxy, Application app) {
        this.proxy = proxy;
        this.app = app;
    }

    @Override
    public final void onAccountPreLogout() {
        Activity activity = ActivityTracker.getCurrentActivity();
        if (activity != null) {
            proxy.showPreLogoutDialog(activity);
        } else {
            proxy.handleLogout(app);
        }
    }
}
