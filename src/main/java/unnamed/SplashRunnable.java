/*
 * Runnable posted from the splash screen whose step selects the work. Step 0 checks the stored
 * protocol consent and either routes on or shows the privacy dialog. Any other step initializes
 * the application and routes on.
 */
package unnamed;

import android.content.Context;

import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.app.talkenglish.ui.SplashActivity;

public final class SplashRunnable implements Runnable {
    public final SplashActivity activity;

    public final int step;

    public SplashRunnable(SplashActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                SplashActivity act = this.activity;
                // Consent is stored in the private guide preferences, and a missing key counts as
                // not agreed.
                if (act.getApplicationContext().getSharedPreferences("guide", Context.MODE_PRIVATE).getBoolean("isAgreeUserProtocol", false)) {
                    SplashActivity.routeToNextScreen(this.activity);
                    return;
                }
                // 用户尚未同意协议, 显示隐私政策弹窗
                PrivacyDialogHost host = new PrivacyDialogHost(act, new PrivacyDialogListener(act));
                host.show();
                break;
            default:
                TEApp application = TEApp.gApp;
                if (application == null) {
                    // The global application must be set before this step runs; if it is null, an
                    // error naming gApp is raised instead of routing.
                    NullChecks.throwUninitialized("gApp");
                    throw null;
                }

                application.init();
                SplashActivity.routeToNextScreen(this.activity);
                break;
        }
    }
}
