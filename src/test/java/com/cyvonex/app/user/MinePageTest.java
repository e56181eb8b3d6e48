/*
 * Tests the mine tab after a verify-code login. The static navigation method is a router hook:
 * with Navigator.routerClassName set to this class, row clicks hand their links to it and they are
 * recorded in asked; @After clears the name again. minePage hosts the tab's fragment in a bare
 * FragmentActivity and drops any intents started so far. The tests cover the child shown, the
 * links the rows ask for, cache clearing, and two logouts in one run.
 */
package com.cyvonex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import cn.com.cyvonex.vkloginui.LoginWithVerifyCodeActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.cyvonex.app.account.supervisor.controller.AccountSupervisor;
import com.cyvonex.app.home.HomeLogin;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.app.user.about.AboutCyvonexActivity;
import com.cyvonex.app.user.fragment.MineFragment;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;
import unnamed.AuthTokenHelper;
import unnamed.Navigator;
import unnamed.UserAccountManager;

/** The "mine" tab after a verify-code login against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {
    private static StubServer server;
    /** The links the page asked the router for (through Navigator's router hook). */
    public static final List<String> asked = new ArrayList<>();

    /**
     * Found by class name through Navigator.routerClassName; it records each url and answers
     * false, with no other effect.
     */
    public static Boolean navigation(String url, Context context) {
        asked.add(url);
        return false;
    }

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    @After
    public void unhook() {
        // Clears the hook after every test so the next test routes normally.
        Navigator.routerClassName = "";
    }

    /** Logs in as the seed's parent (child Lily), then shows the tab in a host activity. */
    private MineFragment loggedInMinePage() throws Exception {
        HomeLogin.login(server);
        return minePage();
    }

    private static MineFragment minePage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Called without a context, ARouter returns a new instance for a fragment route instead of
        // starting a screen.
        MineFragment page = (MineFragment) ARouter.getInstance().build("/user/center/page").navigation();
        // commitNow attaches the fragment synchronously, so its binding is ready when this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Drops intents started while the tab was set up, so later checks see only those started
        // by clicks.
        Shadows.shadowOf(TEApp.gApp).clearNextStartedActivities();
        return page;
    }

    @Test
    public void theTabShowsTheCurrentChild() throws Exception {
        MineFragment page = loggedInMinePage();
        assertEquals("Lily", page.binding.nameText.getText().toString());
        assertEquals(R.drawable.user_img_tag_child_bg, Shadows.shadowOf(page.binding.tagImage.getBackground()).getCreatedFromResId());
    }

    @Test
    public void theRowsAskTheRouterForTheirPages() throws Exception {
        MineFragment page = loggedInMinePage();
        // Set after the tab is built; only navigations from here on go to the hook.
        Navigator.routerClassName = MinePageTest.class.getName();
        asked.clear();
        page.binding.studyHistoryItem.performClick();
        page.binding.accountSafetyItem.performClick();
        page.binding.privateItem.performClick();
        page.binding.aboutCyvonexItem.performClick();
        // Matches the order of the clicks: two rows ask for in-app routes and two for web pages.
        assertEquals(Arrays.asList("/study/topic/history",
                "https://mobile.lessonhub.example/parentsspeedy/setting/accontandsecurity/?_tbc=h",
                "https://mobile.lessonhub.example/parents/registeredlogin/newPrivacyagreementlist", "/app/aboutvipkid"), asked);
        List<String> started = new ArrayList<>();
        // Drains every intent the host activity started.
        for (android.content.Intent intent; (intent = Shadows.shadowOf(page.requireActivity()).getNextStartedActivity()) != null; ) {
            started.add(intent.getComponent().getClassName());
        }
        assertTrue(started.contains(AboutCyvonexActivity.class.getName()));
    }

    @Test
    public void clearingTheCacheEmptiesGlidesDiskCache() throws Exception {
        Glide.tearDown(); // one per process: this test's application and cache folder
        File dir = new File(TEApp.gApp.getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(new File(dir, "img.0"), "rw")) {
            // 1,048,576 bytes shown as 1.00MB means the label counts 1024 × 1024 bytes per MB,
            // with two decimals.
            file.setLength(1024 * 1024);
        }
        MineFragment page = loggedInMinePage();
        assertEquals("1.00MB", page.binding.clearCacheNumText.getText().toString());
        page.binding.clearCacheItem.performClick();
        // Clearing finishes asynchronously, so the label is polled until it reads zero.
        HomeLogin.waitFor(() -> "0.00MB".equals(page.binding.clearCacheNumText.getText().toString()));
        assertEquals("0.00MB", page.binding.clearCacheNumText.getText().toString());
    }

    @Test
    public void logoutAfterConfirmingReturnsToLogin() throws Exception {
        AccountSupervisor.instance = null;
        loggedInMinePage().binding.quitText.performClick();
        // The first logout, confirmed with the dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logged in again in the same run, the next logout wipes the account again.
        LoginWithVerifyCodeActivity login = Robolectric.buildActivity(LoginWithVerifyCodeActivity.class).setup().get();
        ((EditText) login.findViewById(cn.com.cyvonex.vkloginui.R.id.new_edit_user_phone)).setText("13800000001");
        login.findViewById(cn.com.cyvonex.vkloginui.R.id.txv_getcode).performClick();
        // The stub server records the code it sent under the phone number; the wait ends once it
        // is there.
        HomeLogin.waitFor(() -> server.state.getAsJsonObject("verifyCodes").has("13800000001"));
        ((CheckBox) login.findViewById(cn.com.cyvonex.vkloginui.R.id.chatBox_agreement)).setChecked(true);
        ((EditText) login.findViewById(cn.com.cyvonex.vkloginui.R.id.user_verification_code))
                .setText(server.state.getAsJsonObject("verifyCodes").get("13800000001").getAsString());
        login.findViewById(cn.com.cyvonex.vkloginui.R.id.txv_login).performClick();
        // The login screen finishes once the login succeeds.
        HomeLogin.waitFor(login::isFinishing);
        // No HomeLogin here: the tab runs on the session the login screen just made.
        MineFragment page = minePage();
        page.binding.quitText.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(TEApp.gApp.getString(R.string.user_dialog_exit_attention), Shadows.shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // After the second logout both the token and the current student id read as empty strings,
        // and the login screen is started.
        assertEquals("", AuthTokenHelper.getToken(TEApp.gApp));
        assertEquals("", UserAccountManager.getInstance(TEApp.gApp).getCurrentStudentId());
        assertEquals(LoginWithVerifyCodeActivity.class.getName(), Shadows.shadowOf(TEApp.gApp).getNextStartedActivity().getComponent().getClassName());
    }
}
