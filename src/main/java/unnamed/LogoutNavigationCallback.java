package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.cyvonex.app.account.supervisor.AccountSupervisorApplicationProxy;

/**
 * Ends the token-error logout: once the navigation after it is done, whether its page was found
 * or not, a later refused token may show the dialog again.
 */
public final class LogoutNavigationCallback extends NavCallback {
    public final AccountSupervisorApplicationProxy proxy;
    public final Context context;

    public LogoutNavigationCallback(AccountSupervisorApplicationProxy proxy, Context context) {
        this.proxy = proxy;
        this.context = context;
    }

    @Override
    public final void onArrival(Postcard postcard) {
        proxy.preLogoutDialogShow = false;
    }

    @Override
    public final void onLost(Postcard postcard) {
        proxy.preLogoutDialogShow = false;
    }
}
