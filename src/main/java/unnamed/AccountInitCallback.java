/*
 * When the account check and fetch reports back, writes the current student id into the statistics
 * tracker under "student_id", whatever the result code.
 */
package unnamed;

import com.cyvonex.app.account.iinterface.CheckAndGetAccountListener;
import com.cyvonex.app.account.supervisor.AccountSupervisorApplicationProxy;

/**
 * Once the account info is fetched, the statistics carry the current student.
 */
public final class AccountInitCallback implements CheckAndGetAccountListener {
    public final UserAccountManager account;

    public AccountInitCallback(AccountSupervisorApplicationProxy proxy, UserAccountManager account) {
        this.account = account;
    }

    @Override
    public final void onResult(int result) {
        // putValue takes the value first and the key second, as in the logout listener.
        AnalyticsTracker2.getInstance().putValue(account.getCurrentStudentId(), "student_id");
    }
}
