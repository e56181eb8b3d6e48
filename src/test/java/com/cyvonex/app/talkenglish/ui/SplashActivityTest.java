package com.cyvonex.app.talkenglish.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import com.cyvonex.app.talkenglish.R;
import com.cyvonex.app.talkenglish.TEApp;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;
import unnamed.PrivacyDialogHost;

/** The launcher's first run asks for privacy consent; a later run goes straight on. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Before
    public void configTool() {
        // The config tool, as if installed: the start's requests go to the stub server.
        Robolectric.setupContentProvider(configtool.ConfigToolProvider.class, configtool.ConfigToolProvider.AUTHORITY);
    }

    private static Dialog afterTimer() throws InterruptedException {
        Thread.sleep(SplashActivity.TIMER_DURATION + 300);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static boolean agreed() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("guide", Context.MODE_PRIVATE).getBoolean("isAgreeUserProtocol", false);
    }

    @Test
    public void firstRunAsksForConsentAndDisagreeingCloses() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = afterTimer();
        assertTrue(dialog instanceof PrivacyDialogHost && dialog.isShowing());
        dialog.findViewById(R.id.dialog_privacy_disagree).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(agreed());
    }

    @Test
    public void agreeingIsStoredAndStartsTheApp() throws Exception {
        assertNotNull(TEApp.gApp);
        Robolectric.buildActivity(SplashActivity.class).setup();
        afterTimer().findViewById(R.id.dialog_privacy_agree).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(agreed());
        ShadowDialog.reset();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(afterTimer());
    }

    @Test
    public void aStoredTokenGoesHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("guide", Context.MODE_PRIVATE).edit().putBoolean("isAgreeUserProtocol", true).commit();
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("account_token", "t1").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(afterTimer());
        assertEquals(HomeRouteTarget.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
