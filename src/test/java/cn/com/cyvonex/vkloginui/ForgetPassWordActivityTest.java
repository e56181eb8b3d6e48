/*
 * Walks the forgotten-password flow on Robolectric against a StubServer. Tapping the password
 * screen's link must start ForgetPassWordActivity, and its code request makes the stub record a
 * code per phone under forgetPasswordCodes. The test reads that code back, submits it with a new
 * password and the agreement tick, and waits for the screen to finish. It checks that the stub
 * stored the new password and issued the saved token for parent-1. Then it logs in on a fresh
 * password screen with the new password and expects a different token for the same parent.
 */
package cn.com.cyvonex.vkloginui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import cn.com.cyvonex.engine.suits.vklogincore.AccountManager;
import cn.com.cyvonex.fm.vkloginui.R;
import com.cyvonex.app.talkenglish.TEApp;
import com.google.gson.JsonObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import stubserver.StubServer;

/** Forgotten password: from the password login's link, a code, a new password, logged in; the new password then logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPassWordActivityTest {
    /**
     * The seeded account's phone, whose account the stub maps to parent-1, as the token assertions
     * below expect.
     */
    private static final String PHONE = "13800000001";
    private static StubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    /**
     * Polls the condition at most 100 times, sleeping 50 ms and idling the main looper between
     * checks so callbacks posted from network work run. On timeout it returns without error, and
     * the assertion that follows reports the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aCodeAndANewPasswordResetItAndLogIn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The consent flag and init come before any screen is built.
        app.getSharedPreferences("guide", Context.MODE_PRIVATE).edit().putBoolean("isAgreeUserProtocol", true).commit();
        TEApp.gApp.init();
        LoginWithPasswordActivity passwordLogin = Robolectric.buildActivity(LoginWithPasswordActivity.class).setup().get();
        passwordLogin.findViewById(R.id.txv_forget_password).performClick();
        Intent next = Shadows.shadowOf(passwordLogin).getNextStartedActivity();
        // Only the target class is checked; the intent itself is reused to build the reset screen,
        // so any extras it carries reach that screen.
        assertEquals(ForgetPassWordActivity.class.getName(), next.getComponent().getClassName());

        ForgetPassWordActivity screen = Robolectric.buildActivity(ForgetPassWordActivity.class, next).setup().get();
        ((EditText) screen.findViewById(R.id.new_edit_user_phone)).setText(PHONE);
        screen.findViewById(R.id.txv_getcode).performClick();
        // The code exists only after the stub has handled the request; both has checks keep the
        // poll from reading a missing entry before then.
        waitFor(() -> server.state.has("forgetPasswordCodes") && server.state.getAsJsonObject("forgetPasswordCodes").has(PHONE));
        String code = server.state.getAsJsonObject("forgetPasswordCodes").get(PHONE).getAsString();
        ((EditText) screen.findViewById(R.id.user_verification_code)).setText(code);
        ((EditText) screen.findViewById(R.id.user_password)).setText("newPass123");
        ((CheckBox) screen.findViewById(R.id.chatBox_agreement)).setChecked(true);
        // One click sends the code, the new password and the reset; finishing the screen is the
        // only success signal the test waits on.
        screen.findViewById(R.id.txv_login).performClick();
        waitFor(screen::isFinishing);

        assertTrue(screen.isFinishing());
        JsonObject user = server.state.getAsJsonObject("loginUsers").getAsJsonObject(PHONE);
        // The stub keeps passwords as sent, so the stored value must equal the typed one.
        assertEquals("newPass123", user.get("password").getAsString());
        // Kept so the later password login can be shown to issue a different token.
        String resetToken = AccountManager.INSTANCE.getToken();
        assertEquals("parent-1", server.state.getAsJsonObject("tokens").get(resetToken).getAsString());

        // The new password logs in on the password screen.
        LoginWithPasswordActivity again = Robolectric.buildActivity(LoginWithPasswordActivity.class,
                new Intent(app, LoginWithPasswordActivity.class).putExtra("phoneNumber", PHONE)).setup().get();
        ((EditText) again.findViewById(R.id.user_password)).setText("newPass123");
        ((CheckBox) again.findViewById(R.id.chatBox_agreement)).setChecked(true);
        // The phone arrives through the phoneNumber extra, so only the password field and the tick
        // are set before the click.
        again.findViewById(R.id.txv_login).performClick();
        waitFor(again::isFinishing);
        assertTrue(again.isFinishing());
        // A fresh login must issue a new token, and the stub must still map it to the same parent.
        assertNotEquals(resetToken, AccountManager.INSTANCE.getToken());
        assertEquals("parent-1", server.state.getAsJsonObject("tokens").get(AccountManager.INSTANCE.getToken()).getAsString());
    }
}
