/*
 * Covers the verify-code login screen on Robolectric against a StubServer. It tests privacy
 * consent from the splash, the agreement link, logging in with a sent code, wrong codes, the
 * privacy tick, sign-up of an unknown phone, and logout. Most tests begin with screenWithCodeSent,
 * which stores consent, runs TEApp init, types a phone, asks for a code and waits for the success
 * toast. The stub keeps sent codes under verifyCodes by phone, and the test reads them from there.
 * A login counts as successful when the screen finishes and the saved token resolves to a parent
 * id in the stub's tokens map.
 */
package cn.com.cyvonex.vkloginui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import cn.com.cyvonex.engine.suits.vklogincore.AccountManager;
import cn.com.cyvonex.fm.vkloginui.R;
import cn.com.cyvonex.vkloginui.data.LoginCommonParams;
import com.cyvonex.app.account.supervisor.controller.AccountSupervisor;
import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.app.home.MainActivity;
import com.cyvonex.app.talkenglish.ui.SplashActivity;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;
import unnamed.PrivacyUrls;
import unnamed.UserAccountManager;

/** The verify-code login screen, reached from the privacy consent, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginWithVerifyCodeActivityTest {
    /**
     * Phone of the seeded account that the stub maps to parent-1.
     */
    private static final String PHONE = "13800000001";
    private static StubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void configTool() {
        // The account singleton holds the first test's application; each test has its own.
        UserAccountManager.instance = null;
        // Registered before each test, after the singleton is cleared, so every test's application
        // gets the provider.
        Robolectric.setupContentProvider(configtool.ConfigToolProvider.class, configtool.ConfigToolProvider.AUTHORITY);
    }

    /**
     * Bounded poll: at most 100 checks with a 50 ms sleep and a main looper idle between them. On
     * timeout it returns, and the assertion that follows reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void agreeingToPrivacyOpensVerifyCodeLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits 300 ms past the splash timer, then runs the main looper's queued work, after which
        // the latest dialog holds the privacy agree button.
        Thread.sleep(SplashActivity.TIMER_DURATION + 300);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // This test stores no consent flag, so the splash shows the privacy dialog; agreeing must
        // start the verify-code screen from the splash.
        ShadowDialog.getLatestDialog().findViewById(com.cyvonex.app.talkenglish.R.id.dialog_privacy_agree).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent login = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginWithVerifyCodeActivity.class.getName(), login.getComponent().getClassName());
        // Its 用户协议 link opens the agreement in the web container.
        LoginWithVerifyCodeActivity screen = Robolectric.buildActivity(LoginWithVerifyCodeActivity.class, login).setup().get();
        // The agreement text is a Spanned with clickable spans. The first span is taken as the
        // user-agreement link, and it is clicked with a null view.
        Spanned agreements = (Spanned) ((TextView) screen.findViewById(R.id.agreement_text)).getText();
        agreements.getSpans(0, agreements.length(), ClickableSpan.class)[0].onClick(null);
        // The span starts the web container on the application, not on the login screen.
        Intent page = Shadows.shadowOf(TEApp.gApp).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page address travels in the url extra and must equal the user-agreement address from
        // PrivacyUrls.
        assertEquals(PrivacyUrls.sParentSignupUserAgreement, page.getStringExtra("url"));
    }

    /** Consent given, the start run; the screen with the phone typed and the code asked for. */
    private LoginWithVerifyCodeActivity screenWithCodeSent() throws Exception {
        return screenWithCodeSent(PHONE);
    }

    /**
     * Stores consent and runs init before the screen is built, types the phone, taps get-code, and
     * waits for the exact success toast before ticking the agreement. By then the stub has stored
     * a code for that phone.
     */
    private LoginWithVerifyCodeActivity screenWithCodeSent(String phone) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("guide", Context.MODE_PRIVATE).edit().putBoolean("isAgreeUserProtocol", true).commit();
        TEApp.gApp.init();
        LoginWithVerifyCodeActivity screen = Robolectric.buildActivity(LoginWithVerifyCodeActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.new_edit_user_phone)).setText(phone);
        screen.findViewById(R.id.txv_getcode).performClick();
        waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((CheckBox) screen.findViewById(R.id.chatBox_agreement)).setChecked(true);
        return screen;
    }

    @Test
    public void theSentCodeLogsInAndStoresTheToken() throws Exception {
        LoginWithVerifyCodeActivity screen = screenWithCodeSent();
        // Read from the stub's state, where the code was recorded by phone when it was sent.
        String code = server.state.getAsJsonObject("verifyCodes").get(PHONE).getAsString();
        ((EditText) screen.findViewById(R.id.user_verification_code)).setText(code);
        screen.findViewById(R.id.txv_login).performClick();
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("parent-1", server.state.getAsJsonObject("tokens").get(AccountManager.INSTANCE.getToken()).getAsString());
        // The account manager must report a login, not just hold a token.
        assertTrue(AccountManager.INSTANCE.isLogin());
        // The app takes the account over and goes home; a later start goes straight there.
        Context app = RuntimeEnvironment.getApplication();
        // The token must also be copied into the config preferences under account_token, and the
        // account manager rebuilt for this application must report parent-1.
        assertEquals(AccountManager.INSTANCE.getToken(), app.getSharedPreferences("config", Context.MODE_PRIVATE).getString("account_token", ""));
        assertEquals("parent-1", UserAccountManager.getInstance(app).getParentId());
        // Login starts the home screen on the application.
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(TEApp.gApp).getNextStartedActivity().getComponent().getClassName());
        // A new splash, now with a saved account, must start MainActivity after its timer.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Thread.sleep(SplashActivity.TIMER_DURATION + 300);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        LoginWithVerifyCodeActivity screen = screenWithCodeSent();
        ((EditText) screen.findViewById(R.id.user_verification_code)).setText(server.state.getAsJsonObject("verifyCodes").get(PHONE).getAsString());
        screen.findViewById(R.id.txv_login).performClick();
        waitFor(screen::isFinishing);
        // Clears the post-login start of MainActivity, so the next started activity read below is
        // the one logout launches.
        Shadows.shadowOf(TEApp.gApp).clearNextStartedActivities();
        // performLogout(false) is followed by an idle so its posted work runs; logout must then
        // start the verify-code screen and leave account_token empty.
        AccountSupervisor.getInstance(TEApp.gApp).performLogout(false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginWithVerifyCodeActivity.class.getName(), Shadows.shadowOf(TEApp.gApp).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", TEApp.gApp.getSharedPreferences("config", Context.MODE_PRIVATE).getString("account_token", ""));
    }

    @Test
    public void aWrongCodeOrAnotherPhonesCodeFails() throws Exception {
        LoginWithVerifyCodeActivity screen = screenWithCodeSent();
        String code = server.state.getAsJsonObject("verifyCodes").get(PHONE).getAsString();
        ((EditText) screen.findViewById(R.id.user_verification_code)).setText(code.equals("000000") ? "000001" : "000000");
        screen.findViewById(R.id.txv_login).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(AccountManager.INSTANCE.getToken());

        // The code sent to PHONE, typed with another phone.
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.new_edit_user_phone)).setText("13900000004");
        ((EditText) screen.findViewById(R.id.user_verification_code)).setText(code);
        // Toasts were reset just above, so this wait cannot match the earlier error toast. A real
        // code paired with another phone must be refused in the same way.
        screen.findViewById(R.id.txv_login).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(AccountManager.INSTANCE.getToken());
    }

    @Test
    public void withoutThePrivacyTickNoLoginIsSent() throws Exception {
        LoginWithVerifyCodeActivity screen = screenWithCodeSent();
        ((CheckBox) screen.findViewById(R.id.chatBox_agreement)).setChecked(false);
        // The tick was cleared after the code was sent, so only the login click is under test.
        String code = server.state.getAsJsonObject("verifyCodes").get(PHONE).getAsString();
        ((EditText) screen.findViewById(R.id.user_verification_code)).setText(code);
        screen.findViewById(R.id.txv_login).performClick();
        // One idle and no polling: the consent toast must appear without waiting on the server.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请同意《用户协议》、《隐私政策》和《儿童隐私保护政策》", ShadowToast.getTextOfLatestToast());
        // The stored code must be unchanged and no token saved, so nothing from this click reached
        // the stub.
        assertEquals(code, server.state.getAsJsonObject("verifyCodes").get(PHONE).getAsString());
        assertNull(AccountManager.INSTANCE.getToken());
    }

    @Test
    public void aPhoneWithoutAnAccountSignsUpWithItsCode() throws Exception {
        // A phone the stub has no account for.
        String phone = "13900000002";
        LoginWithVerifyCodeActivity screen = screenWithCodeSent(phone);
        String code = server.state.getAsJsonObject("verifyCodes").get(phone).getAsString();
        ((EditText) screen.findViewById(R.id.user_verification_code)).setText(code);
        screen.findViewById(R.id.txv_login).performClick();
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The new parent id is read from the loginUsers record that the sign-up created.
        String parentId = server.state.getAsJsonObject("loginUsers").getAsJsonObject(phone).get("parentId").getAsString();
        assertEquals(parentId, server.state.getAsJsonObject("tokens").get(AccountManager.INSTANCE.getToken()).getAsString());
        // The sign-up must give the parent one baby whose age is LoginCommonParams.defaultAge,
        // since no age was chosen in this flow.
        assertEquals(LoginCommonParams.defaultAge, server.state.getAsJsonObject("parents").getAsJsonObject(parentId)
                .getAsJsonArray("babys").get(0).getAsJsonObject().getAsJsonObject("baby").get("age").getAsString());
    }
}
