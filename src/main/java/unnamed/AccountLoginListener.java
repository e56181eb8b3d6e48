/*
 * On a login result, sets the statistics tracker's user id to the parent id and applies the
 * changed config, for every result code including failures.
 */
package unnamed;

import com.cyvonex.app.account.iinterface.LoginResultListener;
import com.cyvonex.app.account.supervisor.AccountSupervisorApplicationProxy;

/**
 * After a login the statistics name the logged-in parent as their user.
 */
public final class AccountLoginListener implements LoginResultListener {
    public final UserAccountManager account;

    public AccountLoginListener(AccountSupervisorApplicationProxy proxy, UserAccountManager account) {
        this.account = account;
    }

    @Override
    public final void onResult(int code, String message) {
        AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
        tracker.config.setUserId(account.getParentId());
        // Called after the id is set on the config, so the update carries the new id.
        tracker.updateConfig();
    }
}
