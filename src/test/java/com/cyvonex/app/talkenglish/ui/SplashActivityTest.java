/*
 * Checks the launcher's privacy-consent flow against a stub server that starts once per class,
 * with the config provider registered before each test. afterTimer waits out the splash's timer
 * and returns the latest dialog. agreed reads the stored consent flag. The tests cover a first run
 * that shows the dialog, follows its links and is declined; an agreement that is stored so a
 * second run shows no dialog; and a run with consent and a token stored, which goes straight to
 * the main screen.
 */
package com.cyvonex.app.talkenglish.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import android.os.Looper;
import com.cyvonex.app.talkenglish.R;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.app.talkenglish.webview.AgreeWebViewActivity;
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
import unnamed.PrivacyUrls;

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

    /**
     * The timer runs on another thread, so a real sleep is needed; 300 ms of margin, then idle
     * runs what it posted. Null means no dialog has been shown since the last reset.
     */
    private static Dialog afterTimer() throws InterruptedException {
        Thread.sleep(SplashActivity.TIMER_DURATION + 300);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The same preference the consent dialog writes; it reads false when the key is absent.
     */
    private static boolean agreed() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("guide", Context.MODE_PRIVATE).getBoolean("isAgreeUserProtocol", false);
    }

    @Test
    public void firstRunAsksForConsentAndDisagreeingCloses() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = afterTimer();
        assertTrue(dialog instanceof PrivacyDialogHost && dialog.isShowing());
        // The first link opens the user agreement in the app's agreement page.
        TextView text = dialog.findViewById(R.id.dialog_privacy_text);
        Spanned spanned = (Spanned) text.getText();
        // Spans come back in their order in the text, so index 0 is the first link.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        // The link starts its page from the splash, so the intent is taken from the splash's
        // shadow.
        Intent page = Shadows.shadowOf(splash).getNextStartedActivity();
        AgreeWebViewActivity agreement = Robolectric.buildActivity(AgreeWebViewActivity.class, page).setup().get();
        assertEquals("Acme用户中心服务协议", ((TextView) agreement.navBar.findViewById(R.id.mTitleText)).getText().toString());
        assertEquals(PrivacyUrls.sParentSignupUserAgreement, Shadows.shadowOf(agreement.webView).getLastLoadedUrl());
        // The third, the child privacy policy.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[2].onClick(text);
        Intent child = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(PrivacyUrls.sChildPrivacyAgreement, child.getStringExtra("url"));
        assertEquals("Acme儿童隐私保护政策", child.getStringExtra("webTitle"));
        dialog.findViewById(R.id.dialog_privacy_disagree).performClick();
        assertTrue(splash.isFinishing());
        // Declining finishes the splash without storing consent.
        assertFalse(agreed());
    }

    @Test
    public void agreeingIsStoredAndStartsTheApp() throws Exception {
        assertNotNull(TEApp.gApp);
        Robolectric.buildActivity(SplashActivity.class).setup();
        afterTimer().findViewById(R.id.dialog_privacy_agree).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(agreed());
        // Clearing the latest dialog makes the null below mean the second run showed none, rather
        // than still returning the first run's dialog.
        ShadowDialog.reset();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(afterTimer());
    }

    @Test
    public void aStoredTokenGoesHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the splash built next already reads both values.
        app.getSharedPreferences("guide", Context.MODE_PRIVATE).edit().putBoolean("isAgreeUserProtocol", true).commit();
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("account_token", "t1").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(afterTimer());
        // The started screen is read by class name from the splash's shadow.
        assertEquals(com.cyvonex.app.home.MainActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
