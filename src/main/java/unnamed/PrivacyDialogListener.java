/*
 * Handles the three outcomes of the splash screen's privacy dialog. Agreeing records consent and
 * continues the splash flow, disagreeing finishes the activity, and tapping a link opens one of
 * three agreement pages in an in-app web view.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;

import com.cyvonex.app.talkenglish.protocol.PrivacyDialog;
import com.cyvonex.app.talkenglish.ui.SplashActivity;

public final class PrivacyDialogListener implements PrivacyDialog.OnPrivacyDialogListener {
    public final SplashActivity activity;

    public PrivacyDialogListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAgreeClick() {
        // Consent is stored as isAgreeUserProtocol in the guide preferences file; mode 0 is
        // MODE_PRIVATE.
        SharedPreferences.Editor editor = this.activity.getSharedPreferences("guide", 0).edit();
        editor.putBoolean("isAgreeUserProtocol", true);
        editor.apply();
        // The next step is posted, so it runs after this click callback returns. new Handler()
        // binds to the calling thread's looper.
        new Handler().post(new SplashRunnable(this.activity, 1));
    }

    @Override
    public final void onDisagreeClick() {
        this.activity.finish();
    }

    @Override
    public final void onUrlClick(String str) {
        // The URL is tested against the parent privacy, parent user and child privacy links in
        // that order. The first match picks the page title, and a URL that matches none of them is
        // ignored.
        String b = PrivacyUrls.sParentSignupPrivacyAgreement;
        if (UrlMatcher.matches(str, b)) {
            SingletonHolder.instance.build("/app/agreeWebView").withString("url", str).withString("webTitle", "Acme隐私政策").navigation(this.activity);
        } else {
            String a2 = PrivacyUrls.sParentSignupUserAgreement;
            if (UrlMatcher.matches(str, a2)) {
                SingletonHolder.instance.build("/app/agreeWebView").withString("url", str).withString("webTitle", "Acme用户中心服务协议").navigation(this.activity);
            } else {
                String c = PrivacyUrls.sChildPrivacyAgreement;
                if (UrlMatcher.matches(str, c)) {
                    SingletonHolder.instance.build("/app/agreeWebView").withString("url", str).withString("webTitle", "Acme儿童隐私保护政策").navigation(this.activity);
                }
            }
        }
    }
}
