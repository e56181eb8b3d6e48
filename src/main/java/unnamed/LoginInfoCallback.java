package unnamed;

import android.content.Context;

import com.cyvonex.app.account.iinterface.CheckAndGetAccountListener;
import com.cyvonex.app.lib.evmonitor.StatisticsLibApplicationProxy;
import com.cyvonex.appengine.vklog.VKAELoggerClient;

/**
 * The statistics start's login info check: each time the account info has been fetched, the
 * current parent (or none) becomes the user of the statistics and of the log client.
 */
public final class LoginInfoCallback implements CheckAndGetAccountListener {
    public final Context context;
    public final UserAccountManager account;

    /** proxy is not kept. */
    public LoginInfoCallback(StatisticsLibApplicationProxy proxy, Context context, UserAccountManager account) {
        this.context = context;
        this.account = account;
    }

    @Override
    public final void onResult(int result) {
        bindUser(account.getParentId());
    }

    static void bindUser(String parentId) {
        AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
        tracker.config.setUserId(parentId);
        tracker.updateConfig();
        // The log client ignores an empty id.
        VKAELoggerClient.getInstance().setUserId(parentId);
    }
}
