package com.cyvonex.app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.cyvonex.app.lib.hybrid.HostWhitelistGuard;
import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;
import com.cyvonex.app.pay.cmbchina.callback.VKCmbLifeListener;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.webview.HyperWebView;
import com.unionpay.uppay.PayActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import configtool.ConfigToolProvider;
import stubserver.StubServer;
import unnamed.UserAccountManager;

/** The pay page's `pay` bridge calls, with PayModule registered by the app's start (LPay). */
@RunWith(RobolectricTestRunner.class)
public class PayModuleTest {
    private static StubServer server;
    private BaseWebViewActivity activity;
    private HyperWebView view;
    private final Map<String, String> links = new HashMap<>();

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void openThePayPage() throws Exception {
        UserAccountManager.instance = null;
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        TEApp.gApp.init();
        HostWhitelistGuard guard = new HostWhitelistGuard();
        guard.onConfigComming("[\"^127\\\\.0\\\\.0\\\\.1$\"]");
        HyperEngine.guard = guard;
        String page = server.url() + "h5/pay.html";
        activity = Robolectric.buildActivity(BaseWebViewActivity.class,
                new Intent(TEApp.gApp, BaseWebViewActivity.class).putExtra("url", page)).setup().get();
        view = activity.webView.getWebView();
        String html;
        try (InputStream in = new URL(page).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        ShadowWebView web = shadowOf(view);
        web.getWebViewClient().onPageFinished(view, page);
        web.pushEntryToHistory(page);
        Matcher link = Pattern.compile("href=\"(vkappbridge://[^\"#]+#([^\"]+))\"").matcher(html);
        while (link.find()) {
            links.put(link.group(2), link.group(1).replace("&amp;", "&"));
        }
    }

    /** Taps the page's link and returns the script that answered it, if any. */
    private String tap(String id) {
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, links.get(id)));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(view).getLastEvaluatedJavascript();
    }

    private void assertAnswer(String id, String result, String script) {
        assertTrue(script, script.startsWith("javascript:VKAppBridge.receiveFromNative(")
                && script.contains("\\\"responseId\\\":\\\"" + id + "\\\"") && script.contains("\\\"result\\\":" + result));
    }

    @Test
    public void cmbLifePayGoesToTheBankAppAndItsAnswerReachesThePage() {
        // Without the bank app the page hears so.
        assertAnswer("cmblife", "3", tap("cmblife"));
        assertTrue(tap("cmblife").contains("NOT_INSTALL"));
        PackageInfo bank = new PackageInfo();
        bank.packageName = "com.cmbchina.ccd.pluto.cmbActivity";
        shadowOf(TEApp.gApp.getPackageManager()).installPackage(bank);
        for (String[] answer : new String[][]{{"2000", "2"}, {"1000", "0"}, {"3000", "1"}}) {
            String before = tap("cmblife");
            Intent toBank = shadowOf(activity).getNextStartedActivity();
            assertEquals(bank.packageName, toBank.getComponent().getPackageName());
            assertEquals("order=1001", toBank.getStringExtra("protocol"));
            // The bank app calls back the activity it was given: 2000 cancelled (unpaid), 1000 paid.
            Intent back = new Intent().setClassName(TEApp.gApp, toBank.getStringExtra("callBackActivity"))
                    .putExtra("requestCode", toBank.getStringExtra("requestCode"))
                    .putExtra("result", "{\"respCode\":\"" + answer[0] + "\"}");
            Robolectric.buildActivity(VKCmbLifeListener.class, back).setup();
            shadowOf(Looper.getMainLooper()).idle();
            String script = shadowOf(view).getLastEvaluatedJavascript();
            assertTrue(script != before);
            assertAnswer("cmblife", answer[1], script);
        }
    }

    @Test
    public void unionPayAnswersTheOrderAsUnpaidUnlessTheTestPaidIt() {
        try {
            for (String[] answer : new String[][]{{null, "2"}, {"TN1001", "0"}}) {
                PayActivity.paidOrder = answer[0];
                tap("uppay");
                ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
                assertEquals("TN1001", started.intent.getStringExtra("tn"));
                // The system hands the pay screen's answer back to the page's activity.
                PayActivity pay = Robolectric.buildActivity(PayActivity.class, started.intent).setup().get();
                shadowOf(activity).receiveResult(started.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
                shadowOf(Looper.getMainLooper()).idle();
                assertAnswer("uppay", answer[1], shadowOf(view).getLastEvaluatedJavascript());
            }
        } finally {
            PayActivity.paidOrder = null;
        }
    }

    @Test
    public void anUnknownChannelGetsTheNotSupportedAnswer() {
        String script = tap("cash");
        assertAnswer("cash", "3", script);
        assertTrue(script.contains("NOT_SUPPORT"));
    }
}
