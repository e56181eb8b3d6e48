/*
 * Sets up performance and log reporting. initApmReporting builds a log store that writes under the
 * app's files directory and passes it to NymphRepositories together with a report for the current
 * parent account. getOrCreateApmReport fills a config from the package version, device model and
 * the given user id. One ApmReport is shared through a static field: the first call creates it,
 * and later calls only swap its config.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.com.cyvonex.log.LogStore;
import cn.com.cyvonex.nymph.ApmReport;
import cn.com.cyvonex.nymph.NymphRepositories;

public final class ApmReportProvider {

    public static ApmReport apmReport;

    public static void initApmReporting(Context context) {
        LogStore.Builder logStore = new LogStore.Builder()
                .dir(context.getFilesDir().toString())
                .maxSize(1024)
                .sugar("YOUR_LOG_SUGAR")
                .useEncrypt(false)
                .release(true)
                .immediatelyUpload(false)
                .listener(new LogUploadListener());
        // The parent id from the account manager singleton becomes the report's user id.
        String parentId = UserAccountManager.getInstance(context).getParentId();
        NymphRepositories.initApmInstance(
                logStore,
                getOrCreateApmReport(context, parentId)
        );
    }

    public static ApmReport getOrCreateApmReport(Context context, String parentId) {
        ApmReport.Config config = new ApmReport.Config(context.getApplicationContext());
        config.setServiceId("app_parents_fast");
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        // This stays the version value when the package lookup throws NameNotFoundException,
        // because the exception is swallowed.
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignore) {}
        config.setAppVersion(versionName);
        config.setHwId(Build.MODEL);
        config.setGUID("0000000000000000");
        config.setOutsideIp("");
        config.setUserId(parentId);
        // Repeat calls reuse the same instance and replace its config, so the most recent caller's
        // version and user id are the ones reported.
        if (apmReport == null) {
            apmReport = new ApmReport(config);
        } else {
            apmReport.setConfig(config);
        }
        return apmReport;
    }
}
