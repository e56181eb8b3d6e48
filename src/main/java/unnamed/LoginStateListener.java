package unnamed;

import android.content.Context;

import com.cyvonex.app.account.iinterface.LoginResultListener;
import com.cyvonex.app.lib.evmonitor.StatisticsLibApplicationProxy;

/**
 * The statistics start's login listener: after a successful login the logged-in parent becomes
 * the user of the statistics and of the log client.
 */
public final class LoginStateListener implements LoginResultListener {
    public final Context context;

    /** proxy is not kept. */
    public LoginStateListener(StatisticsLibApplicationProxy proxy, Context context) {
        this.context = context;
    }

    @Override
    public final void onResult(int result, String errorType) {
        if (result == UserAccountManager.RESULT_LOGIN_SUCCESS) {
            LoginInfoCallback.bindUser(UserAccountManager.getInstance(context).getParentId());
        }
    }
}
