package com.cyvonex.app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import cn.com.cyvonex.fm.vkloginui.R;
import cn.com.cyvonex.vkloginui.LoginWithVerifyCodeActivity;
import com.cyvonex.app.talkenglish.TEApp;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;
import unnamed.UserAccountManager;

/** Test helper: the seed's parent logs in with a sent code, as a user does, and gets the home screen the login opens. */
public final class HomeLogin {
    private HomeLogin() {
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Logs in; gives the intent of the screen that the login started (the home screen). */
    public static Intent login(StubServer server) throws Exception {
        UserAccountManager.instance = null;
        Robolectric.setupContentProvider(configtool.ConfigToolProvider.class, configtool.ConfigToolProvider.AUTHORITY);
        // the feed's downloads need okdownload's provider, from the manifest, which Robolectric does not start
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19); // a device's free disk (Robolectric's has none), which a download of known length checks
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("guide", Context.MODE_PRIVATE).edit().putBoolean("isAgreeUserProtocol", true).commit();
        TEApp.gApp.init();
        LoginWithVerifyCodeActivity screen = Robolectric.buildActivity(LoginWithVerifyCodeActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.new_edit_user_phone)).setText("13800000001");
        screen.findViewById(R.id.txv_getcode).performClick();
        waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((CheckBox) screen.findViewById(R.id.chatBox_agreement)).setChecked(true);
        ((EditText) screen.findViewById(R.id.user_verification_code))
                .setText(server.state.getAsJsonObject("verifyCodes").get("13800000001").getAsString());
        screen.findViewById(R.id.txv_login).performClick();
        waitFor(screen::isFinishing);
        return Shadows.shadowOf(TEApp.gApp).getNextStartedActivity();
    }
}
