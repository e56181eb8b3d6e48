/*
 * Drives a Robolectric login that goes through another installed app. The test registers a fake
 * package, taps the first clickable icon in the login screen's other-login bar, and checks the
 * authorize link sent out. It then seeds an authorized code on the StubServer and feeds the code
 * back through DispatchActivity. The intent that results is handed to the waiting
 * CyvonexLoginActivity with newIntent, and the main looper is polled until that screen finishes.
 * The last assertion ties the saved account token to the parent id that the stub recorded for the
 * code.
 */
package cn.com.cyvonex.vkloginui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import cn.com.cyvonex.engine.suits.vklogincore.AccountManager;
import cn.com.cyvonex.fm.vkloginui.R;
import com.cyvonex.app.talkenglish.TEApp;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import stubserver.StubServer;
import unnamed.UserAccountManager;

/** Login through the company's other app, from the login screen's bar; the test plays that app. */
@RunWith(RobolectricTestRunner.class)
public class CyvonexLoginTest {
    /**
     * Started once for the class; its state JSON is both seeded and read by the test.
     */
    private static StubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    /**
     * Depth-first search for the first ImageView that has a click listener, visiting children by
     * index and returning null when a subtree has none, so the first clickable icon in the bar
     * wins.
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

    @Test
    public void theOtherAppsCodeLogsIn() throws Exception {
        // The config tool provider is registered and the UserAccountManager singleton cleared
        // before init, so init rebuilds the account manager for this test's application.
        Robolectric.setupContentProvider(configtool.ConfigToolProvider.class, configtool.ConfigToolProvider.AUTHORITY);
        UserAccountManager.instance = null;
        Context app = RuntimeEnvironment.getApplication();
        // The consent flag is stored in the guide preferences before init runs, so the flow starts
        // as if the protocol had already been accepted.
        app.getSharedPreferences("guide", Context.MODE_PRIVATE).edit().putBoolean("isAgreeUserProtocol", true).commit();
        TEApp.gApp.init();
        // A PackageInfo carrying only the package name is enough for the shadow package manager to
        // list the other app as installed.
        PackageInfo otherApp = new PackageInfo();
        otherApp.packageName = "com.cyvonex.app";
        Shadows.shadowOf(app.getPackageManager()).installPackage(otherApp);
        LoginWithVerifyCodeActivity login = Robolectric.buildActivity(LoginWithVerifyCodeActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.chatBox_agreement)).setChecked(true);
        // The click needs the agreement tick set just above. The CyvonexLoginActivity intent it
        // starts is built into a controller, which is kept so newIntent can be called on it later.
        icon(login.findViewById(R.id.layout_other_login)).performClick();
        ActivityController<CyvonexLoginActivity> controller =
                Robolectric.buildActivity(CyvonexLoginActivity.class, Shadows.shadowOf(login).getNextStartedActivity()).setup();
        // The other app is asked to authorize this app's client id.
        Uri authorize = Shadows.shadowOf(TEApp.gApp).getNextStartedActivity().getData();
        // The authorize request is read from the activities started on the application, not on the
        // login screen.
        assertEquals("vkparent:/app/loginauthorize?client_id=talkenglish", authorize.toString());
        // The other app: its parent authorizes, and the code comes back by deep link.
        server.state.getAsJsonObject("authorizedCodes").addProperty("auth-1", "parent-1");
        // DispatchActivity takes the deep link carrying code auth-1 and starts the next activity
        // on the application. That intent then reaches the screen that already exists, as it would
        // when the other app returns.
        Robolectric.buildActivity(DispatchActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("cyvonex://login?code=auth-1"))).setup();
        controller.newIntent(Shadows.shadowOf(TEApp.gApp).getNextStartedActivity());
        // Polls at most 100 times with a 50 ms sleep, about five seconds, and idles the main
        // looper each round so results posted from the login request are delivered; it stops early
        // once the screen finishes.
        for (int i = 0; i < 100 && !controller.get().isFinishing(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(controller.get().isFinishing());
        // The stub maps every token it issues to a parent id, so the saved token must resolve to
        // parent-1, the parent authorized for auth-1.
        assertEquals("parent-1", server.state.getAsJsonObject("tokens").get(AccountManager.INSTANCE.getToken()).getAsString());
    }
}
