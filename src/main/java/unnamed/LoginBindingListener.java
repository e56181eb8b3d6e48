/*
 * Runs after a login result, whatever its code or message. It records the account's parent id for
 * analytics and for the config holder, then tells observers of the account info content URI that
 * it changed.
 */
package unnamed;

import cn.com.cyvonex.libs.rookieconfig.RookieConfigHolder;

import com.cyvonex.app.account.iinterface.LoginResultListener;
import com.cyvonex.app.account.supervisor.AccountSupervisorApplicationProxy;
import com.cyvonex.app.account.supervisor.contentprovider.AccountInfoContentProvider;

public final class LoginBindingListener implements LoginResultListener {
    public final UserAccountManager account;

    public LoginBindingListener(AccountSupervisorApplicationProxy proxy, UserAccountManager account) {
        this.account = account;
    }

    @Override
    public final void onResult(int code, String message) {
        AnalyticsTracker2.getInstance().putValue(this.account.getParentId(), "parent_id");
        RookieConfigManager configManager = RookieConfigManager.getInstance();
        String parentId = this.account.getParentId();
        // Bind the user right away if the config holder exists, otherwise keep the id for later.
        if (RookieConfigHolder.getInstance() != null) {
            RookieConfigHolder.getInstance().bindUser(parentId);
        } else {
            // The id is only stored in lastKey here; nothing in this method binds it.
            configManager.lastKey = parentId;
        }
        // The notify runs on both paths, after the id has been stored.
        AppContext.application.getApplicationContext().getContentResolver().notifyChange(AccountInfoContentProvider.contentUri, null);
    }
}
