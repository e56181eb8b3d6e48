package cn.com.cyvonex.vkloginui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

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
 * Password and tourist login. Both send the phone and the password RSA-encrypted with the real
 * server's key; the stub server can only check that the blocks are well-formed (a malformed one
 * is answered 参数错误) and, unable to verify an account, logs none in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginWithPasswordActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Before
    public void start() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("guide", Context.MODE_PRIVATE).edit().putBoolean("isAgreeUserProtocol", true).commit();
        TEApp.gApp.init();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void thePasswordLeavesEncryptedFromThePasswordScreen() throws Exception {
        LoginWithVerifyCodeActivity verifyLogin = Robolectric.buildActivity(LoginWithVerifyCodeActivity.class).setup().get();
        ((EditText) verifyLogin.findViewById(R.id.new_edit_user_phone)).setText("13800000001");
        verifyLogin.findViewById(R.id.txv_login_with_password).performClick();
        Intent next = Shadows.shadowOf(verifyLogin).getNextStartedActivity();
        assertEquals(LoginWithPasswordActivity.class.getName(), next.getComponent().getClassName());
        LoginWithPasswordActivity screen = Robolectric.buildActivity(LoginWithPasswordActivity.class, next).setup().get();
        ((EditText) screen.findViewById(R.id.user_password)).setText("secret123");
        ((CheckBox) screen.findViewById(R.id.chatBox_agreement)).setChecked(true);
        screen.findViewById(R.id.txv_login).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码无法校验", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(AccountManager.INSTANCE.getToken());
    }

    @Test
    public void touristLoginSendsTheTouristAccountEncrypted() throws Exception {
        LoginWithVerifyCodeActivity screen = Robolectric.buildActivity(LoginWithVerifyCodeActivity.class).setup().get();
        ViewGroup icons = screen.findViewById(R.id.ll_icon);
        // The bar's last icon is the tourist's.
        icons.getChildAt(icons.getChildCount() - 1).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码无法校验", ShadowToast.getTextOfLatestToast());
        assertNull(AccountManager.INSTANCE.getToken());
    }
}
