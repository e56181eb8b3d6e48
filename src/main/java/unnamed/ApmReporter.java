package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.com.cyvonex.nymph.ApmReport;

import com.cyvonex.apm.bean.APMConfig;

/**
 * The APM engine's report: one ApmReport for the process, whose config (product, user, and the
 * session key sent as VTrace-Only-Key) is renewed on every init.
 */
public final class ApmReporter {
    public static ApmReport apmReport;

    public static synchronized ApmReport init(Context context, String sessionKey, APMConfig apmConfig) {
        ApmReport.Config config = new ApmReport.Config(context.getApplicationContext());
        config.setServiceId(apmConfig.getProductId());
        config.setUserId(apmConfig.getUserId());
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        config.setAppVersion(versionName);
        config.setHwId(Build.MODEL);
        config.setOsCat("Android");
        config.setOsVer(Build.VERSION.RELEASE);
        config.setvTraceOnlyKey(sessionKey);
        if (apmReport == null) {
            apmReport = new ApmReport(config);
        } else {
            apmReport.setConfig(config);
        }
        return apmReport;
    }
}
