/*
 * Tests WeChat login with the test acting as WeChat. @Before installs a com.tencent.mm package
 * with a signature, and weChatAnswersWith records a code on the stub under wechatCodes and hands a
 * SendAuth.Resp carrying it to WeChatReply.deliver. Login runs through WXLoginUIActivity, opened
 * from the first clickable icon in the other-login bar, or through WXLoginActivity reached by the
 * /user/login/weixin route. A WeChat user the stub already maps to parent-1 logs straight in. An
 * unknown one is sent to MobileBindActivity with the WeChat code, where binding a phone by verify
 * code logs that account in and ties the WeChat user to parent-1.
 */
package cn.com.cyvonex.vkloginui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import cn.com.cyvonex.engine.suits.vklogincore.AccountManager;
import cn.com.cyvonex.fm.vkloginui.R;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.app.talkenglish.vklogin.WXLoginActivity;
import com.cyvonex.app.wxapi.WeChatReply;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Shadows;
import stubserver.StubServer;
import unnamed.SingletonHolder;
import unnamed.UserAccountManager;

/** WeChat login from the login screen's other-login bar; the test plays the WeChat app. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    /**
     * Phone of the seeded account that the stub maps to parent-1; the bind test uses it.
     */
    private static final String PHONE = "13800000001";
    private static StubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void start() {
        Robolectric.setupContentProvider(configtool.ConfigToolProvider.class, configtool.ConfigToolProvider.AUTHORITY);
        // Cleared before init so the account manager is built for this test's application.
        UserAccountManager.instance = null;
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("guide", Context.MODE_PRIVATE).edit().putBoolean("isAgreeUserProtocol", true).commit();
        TEApp.gApp.init();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The package is registered with a signatures array as well as a name.
        weChat.signatures = new Signature[] {new Signature("00")};
        Shadows.shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first search for the first ImageView with a click listener, children visited by index;
     * in the other-login bar the icon it finds must start the WeChat screen.
     */
    private static ImageView icon(View view) {
        if (view instanceof ImageView && view.hasOnClickListeners()) return (ImageView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = icon(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taps WeChat on the login screen; WeChat answers with the code of the given WeChat user. */
    private WXLoginUIActivity weChatAnswers(String openId) throws Exception {
        LoginWithVerifyCodeActivity login = Robolectric.buildActivity(LoginWithVerifyCodeActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.chatBox_agreement)).setChecked(true);
        // Needs the agreement tick set above. The started intent is read from the login screen and
        // built into a controller, so the WeChat screen is live before the answer arrives.
        icon(login.findViewById(R.id.layout_other_login)).performClick();
        Intent wx = Shadows.shadowOf(login).getNextStartedActivity();
        ActivityController<WXLoginUIActivity> controller = Robolectric.buildActivity(WXLoginUIActivity.class, wx).setup();
        WXLoginUIActivity screen = controller.get();
        // The answer is delivered only after setup, once the WeChat screen exists.
        weChatAnswersWith(openId);
        waitFor(screen::isFinishing);
        // A finished screen goes away, and stops waiting for WeChat.
        controller.destroy();
        // The screen is returned after being destroyed, so callers can still check isFinishing on
        // it.
        return screen;
    }

    /** WeChat: its server knows the code it gives, and hands the answer to the app's entry. */
    private static void weChatAnswersWith(String openId) {
        // Each WeChat user gets the code wxcode- followed by the open id, so wx-openid-1 gets
        // wxcode-wx-openid-1. The code is registered on the stub first, so when the app exchanges
        // it the stub finds the open id.
        server.state.getAsJsonObject("wechatCodes").addProperty("wxcode-" + openId, openId);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wxcode-" + openId;
        // Hands the response straight to WeChatReply, as WeChat's callback into the app would.
        WeChatReply.deliver(resp);
    }

    @Test
    public void aBoundWeChatUserLogsIn() throws Exception {
        // wx-openid-1 is a WeChat user the stub already ties to parent-1.
        WXLoginUIActivity screen = weChatAnswers("wx-openid-1");
        assertTrue(screen.isFinishing());
        assertEquals("parent-1", server.state.getAsJsonObject("tokens").get(AccountManager.INSTANCE.getToken()).getAsString());
    }

    @Test
    public void theAppsOwnWeChatScreenOnItsRouteLogsIn() throws Exception {
        // Navigates the route through the router held in SingletonHolder, from the application
        // context, so the started intent is read from the application.
        SingletonHolder.instance.build("/user/login/weixin").navigation(TEApp.gApp);
        Intent intent = Shadows.shadowOf(TEApp.gApp).getNextStartedActivity();
        assertEquals(WXLoginActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WXLoginActivity> controller = Robolectric.buildActivity(WXLoginActivity.class, intent).setup();
        weChatAnswersWith("wx-openid-1");
        waitFor(controller.get()::isFinishing);
        assertTrue(controller.get().isFinishing());
        assertEquals("parent-1", server.state.getAsJsonObject("tokens").get(AccountManager.INSTANCE.getToken()).getAsString());
        // Destroyed at the end, as weChatAnswers does for its own screen.
        controller.destroy();
    }

    @Test
    public void aWeChatUserWithoutAnAccountBindsAPhoneAndLogsIn() throws Exception {
        WXLoginUIActivity screen = weChatAnswers("wx-openid-2");
        // For an unknown WeChat user the bind screen is started on the application, with the
        // WeChat code in thirdPartyCode, here wxcode-wx-openid-2.
        Intent bind = Shadows.shadowOf(TEApp.gApp).getNextStartedActivity();
        assertEquals(MobileBindActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("wxcode-wx-openid-2", bind.getStringExtra("thirdPartyCode"));
        // Binding a phone with its code logs that phone's account in and binds the WeChat user.
        MobileBindActivity bindScreen = Robolectric.buildActivity(MobileBindActivity.class, bind).setup().get();
        ((EditText) bindScreen.findViewById(R.id.new_edit_user_phone)).setText(PHONE);
        // The bind screen asks for its own verify code, and the test waits for the same success
        // toast as the login screen.
        bindScreen.findViewById(R.id.txv_getcode).performClick();
        waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) bindScreen.findViewById(R.id.user_verification_code)).setText(server.state.getAsJsonObject("verifyCodes").get(PHONE).getAsString());
        ((CheckBox) bindScreen.findViewById(R.id.chatBox_agreement)).setChecked(true);
        // Binding needs the code and the agreement tick set just above.
        bindScreen.findViewById(R.id.txv_bind).performClick();
        waitFor(bindScreen::isFinishing);
        assertEquals("parent-1", server.state.getAsJsonObject("tokens").get(AccountManager.INSTANCE.getToken()).getAsString());
        // The stub's wechatUsers map must now tie wx-openid-2 to the bound phone's parent,
        // parent-1.
        assertEquals("parent-1", server.state.getAsJsonObject("wechatUsers").get("wx-openid-2").getAsString());
    }
}
