/*
 * Checks password login and tourist login on Robolectric against a StubServer whose state JSON
 * holds accounts, passwords and issued tokens. Before each test the consent flag is stored and
 * TEApp init is run, and each test starts on the verify-code screen. The password test switches to
 * LoginWithPasswordActivity through the login-with-password link, reusing the intent that link
 * starts. A wrong password must raise a toast, leave the screen open and save no token; the right
 * one must then finish the screen with a token the stub maps to parent-1.
 */
package cn.com.cyvonex.vkloginui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import cn.com.cyvonex.engine.suits.vklogincore.AccountManager;
import cn.com.cyvonex.fm.vkloginui.R;
import com.cyvonex.app.talkenglish.TEApp;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/**
 * Password and tourist login: the app encrypts the phone and the password with the login key that
 * the setting names (the stub server's), and the server checks them against the account.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginWithPasswordActivityTest {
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
    public void start() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("guide", Context.MODE_PRIVATE).edit().putBoolean("isAgreeUserProtocol", true).commit();
        TEApp.gApp.init();
    }

    /**
     * Bounded poll: at most 100 rounds of a 50 ms sleep plus a main looper idle, ending early once
     * the condition holds and returning quietly on timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Looks up which parent the stub issued the currently saved token to, so it only works after a
     * login has saved a token the stub knows.
     */
    private static String tokenOwner() {
        return server.state.getAsJsonObject("tokens").get(AccountManager.INSTANCE.getToken()).getAsString();
    }

    @Test
    public void theRightPasswordLogsInAndAWrongOneIsRefused() throws Exception {
        LoginWithVerifyCodeActivity verifyLogin = Robolectric.buildActivity(LoginWithVerifyCodeActivity.class).setup().get();
        ((EditText) verifyLogin.findViewById(R.id.new_edit_user_phone)).setText(PHONE);
        verifyLogin.findViewById(R.id.txv_login_with_password).performClick();
        Intent next = Shadows.shadowOf(verifyLogin).getNextStartedActivity();
        // The intent comes from the verify-code screen's link and is reused as is, so the password
        // screen sees whatever the link put in it.
        assertEquals(LoginWithPasswordActivity.class.getName(), next.getComponent().getClassName());
        LoginWithPasswordActivity screen = Robolectric.buildActivity(LoginWithPasswordActivity.class, next).setup().get();
        // The account's password: the seed's, or the one a reset (another test) stored.
        String password = server.state.getAsJsonObject("loginUsers").getAsJsonObject(PHONE).get("password").getAsString();
        ((CheckBox) screen.findViewById(R.id.chatBox_agreement)).setChecked(true);
        ((EditText) screen.findViewById(R.id.user_password)).setText(password + "x");
        // Appending x gives a wrong password whatever the stored one is.
        screen.findViewById(R.id.txv_login).performClick();
        // Any toast ends the wait; it must then be the stub's wrong account or password text, with
        // the screen still open and no token saved.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(AccountManager.INSTANCE.getToken());

        ((EditText) screen.findViewById(R.id.user_password)).setText(password);
        // Same screen with the corrected password: the earlier refusal must not block a retry.
        screen.findViewById(R.id.txv_login).performClick();
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("parent-1", tokenOwner());
    }

    @Test
    public void touristLoginLogsIntoTheTouristAccount() throws Exception {
        LoginWithVerifyCodeActivity screen = Robolectric.buildActivity(LoginWithVerifyCodeActivity.class).setup().get();
        // The other-login icon bar.
        ViewGroup icons = screen.findViewById(R.id.ll_icon);
        // The bar's last icon is the tourist's.
        icons.getChildAt(icons.getChildCount() - 1).performClick();
        waitFor(() -> AccountManager.INSTANCE.getToken() != null);
        // LoginConfig names the tourist parent id, and the stub must have issued the token for
        // exactly that id.
        assertEquals(LoginConfig.INSTANCE.getTouristPID(), tokenOwner());
    }
}
