package unnamed;

import android.app.Application;

import com.cyvonex.app.account.iinterface.AccountStateChangeListener;
import com.cyvonex.app.account.supervisor.AccountSupervisorApplicationProxy;
import com.cyvonex.app.account.supervisor.contentprovider.AccountInfoContentProvider;

/**
 * After a logout the statistics no longer name the account, and observers of the account content
 * URI are told that its ids are gone.
 */
public final class AccountChangeListener implements AccountStateChangeListener {
    public final Application app;

    public AccountChangeListener(AccountSupervisorApplicationProxy proxy, Application app) {
        this.app = app;
    }

    @Override
    public final void onPreLogout() {
    }

    @Override
    public final void onLogoutBefore(boolean logoutByServer) {
    }

    @Override
    public final void onLogoutAfter(boolean logoutByServer) {
        AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
        tracker.config.setUserId("");
        tracker.putValue("", "parent_id");
        tracker.putValue("", "student_id");
        app.getContentResolver().notifyChange(AccountInfoContentProvider.contentUri, null);
    }
}
