package com.cyvonex.app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import com.cyvonex.app.lib.hybrid.HostWhitelistGuard;
import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;
import com.cyvonex.app.pay.cmbchina.callback.VKCmbLifeListener;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.app.wxapi.WeChatReply;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.webview.HyperWebView;
import com.pingplusplus.android.PaymentActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.unionpay.uppay.PayActivity;

import java.io.InputStream;
import java.lang.reflect.Field;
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
import unnamed.AlipayPayment;
import unnamed.UserAccountManager;

/** The pay page's `pay` bridge calls, with PayModule registered by the app's start (LPay). */
@RunWith(RobolectricTestRunner.class)
public class PayModuleTest {
    private static StubServer server;
    private BaseWebViewActivity activity;
    private HyperWebView view;
    /**
     * Call id to bridge URL: the key is the fragment after '#', the value is the whole href with
     * &amp; turned back into &.
     */
    private final Map<String, String> links = new HashMap<>();

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void openThePayPage() throws Exception {
        // Cleared so init builds the account manager again for this test.
        UserAccountManager.instance = null;
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        TEApp.gApp.init();
        HostWhitelistGuard guard = new HostWhitelistGuard();
        // Once the Java and JSON escapes are removed, the array holds the one regex
        // ^127\.0\.0\.1$, which matches the stub server's host.
        guard.onConfigComming("[\"^127\\\\.0\\\\.0\\\\.1$\"]");
        HyperEngine.guard = guard;
        String page = server.url() + "h5/pay.html";
        activity = Robolectric.buildActivity(BaseWebViewActivity.class,
                new Intent(TEApp.gApp, BaseWebViewActivity.class).putExtra("url", page)).setup().get();
        view = activity.webView.getWebView();
        String html;
        // The HTML is read over HTTP separately and used only to find the page's bridge links.
        try (InputStream in = new URL(page).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        ShadowWebView web = shadowOf(view);
        // Robolectric's web view loads nothing, so the finished callback and history entry for the
        // page are supplied by hand.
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
        // If the call evaluated nothing new, this is the previous script, which is why callers
        // compare with an earlier one by reference.
        return shadowOf(view).getLastEvaluatedJavascript();
    }

    private void assertAnswer(String id, String result, String script) {
        // The payload sits in the script as an escaped JSON string, so its quotes appear as \";
        // the result is matched as raw text, so result 3 must appear as \"result\":3.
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
        // Each pair is the bank's respCode and the result the page should hear: 2000 gives 2, 1000
        // gives 0 and 3000 gives 1.
        for (String[] answer : new String[][]{{"2000", "2"}, {"1000", "0"}, {"3000", "1"}}) {
            String before = tap("cmblife");
            // Besides the bank package and the order as protocol, the launch intent carries the
            // callback activity class and the request code that the reply echoes back.
            Intent toBank = shadowOf(activity).getNextStartedActivity();
            assertEquals(bank.packageName, toBank.getComponent().getPackageName());
            assertEquals("order=1001", toBank.getStringExtra("protocol"));
            // The bank app calls back the activity it was given: 2000 cancelled (unpaid), 1000 paid.
            Intent back = new Intent().setClassName(TEApp.gApp, toBank.getStringExtra("callBackActivity"))
                    .putExtra("requestCode", toBank.getStringExtra("requestCode"))
                    .putExtra("result", "{\"respCode\":\"" + answer[0] + "\"}");
            // Starting VKCmbLifeListener with the bank's reply is what delivers the answer to the
            // page.
            Robolectric.buildActivity(VKCmbLifeListener.class, back).setup();
            shadowOf(Looper.getMainLooper()).idle();
            String script = shadowOf(view).getLastEvaluatedJavascript();
            // Reference comparison: a new string object shows a new script was evaluated, rather
            // than the one from this round's tap.
            assertTrue(script != before);
            assertAnswer("cmblife", answer[1], script);
        }
        // A call that brings no order is answered as invalid.
        String script = tap("cmblifenoorder");
        assertAnswer("cmblifenoorder", "3", script);
        assertTrue(script.contains("INVALID_DATA"));
    }

    @Test
    public void unionPayAnswersTheOrderAsUnpaidUnlessTheTestPaidIt() {
        // The finally resets the static paidOrder, so later tests see an order that is not paid.
        try {
            // A null paidOrder leaves TN1001 unpaid (result 2); setting it to TN1001 marks it paid
            // (result 0).
            for (String[] answer : new String[][]{{null, "2"}, {"TN1001", "0"}}) {
                PayActivity.paidOrder = answer[0];
                tap("uppay");
                ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
                assertEquals("TN1001", started.intent.getStringExtra("tn"));
                // The system hands the pay screen's answer back to the page's activity.
                PayActivity pay = Robolectric.buildActivity(PayActivity.class, started.intent).setup().get();
                // Robolectric does not route results between activities, so the pay screen's
                // result code and intent are handed to the page's activity by hand.
                shadowOf(activity).receiveResult(started.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
                shadowOf(Looper.getMainLooper()).idle();
                assertAnswer("uppay", answer[1], shadowOf(view).getLastEvaluatedJavascript());
            }
        } finally {
            PayActivity.paidOrder = null;
        }
    }

    /** WeChat's side of the SDK: it takes the app's requests and keeps the last one. */
    public static class WeChat extends ContentProvider {
        /**
         * Static, so the test reads them without holding the provider instance; each query
         * overwrites them.
         */
        static Uri asked;
        static String[] args;

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            asked = uri;
            args = selectionArgs;
            return null;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    @Test
    public void pingppAnswersTheChargeAsUnpaid() {
        // The charge id from the page goes to PaymentActivity, whose result is passed back as in
        // the union pay test; 2 is the unpaid answer.
        tap("pingpp");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("ch_1001", started.intent.getStringExtra("charge"));
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, started.intent).setup().get();
        shadowOf(activity).receiveResult(started.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertAnswer("pingpp", "2", shadowOf(view).getLastEvaluatedJavascript());
    }

    @Test
    public void weBankOpensWeChatsMiniProgramAndItsAnswerReachesThePage() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // WeChat as installed carries the signature the WeChat SDK checks.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        weChat.signatures = new Signature[] {new Signature((String) signature.get(null))};
        shadowOf(TEApp.gApp.getPackageManager()).installPackage(weChat);
        // Registered under the SDK's provider authority, so the launch request lands in
        // WeChat.query.
        Robolectric.setupContentProvider(WeChat.class, "com.tencent.mm.sdk.comm.provider");
        tap("webank");
        // WeChat is asked to open the mini program at the page's path.
        assertEquals("/launchWXMiniprogram", WeChat.asked.getPath());
        // Selection args 1 and 2 carry the mini program id and the page path with the order.
        assertEquals("WEBANK_MINI_PROGRAM_ID pages/pay?order=1001", WeChat.args[1] + " " + WeChat.args[2]);
        // The mini program is left unpaid; WeChat hands its message to the app's entry.
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // A reply with extMsg "cancel", delivered through WeChatReply, reaches the page as result
        // 2, unpaid.
        resp.extMsg = "cancel";
        WeChatReply.deliver(resp);
        shadowOf(Looper.getMainLooper()).idle();
        assertAnswer("webank", "2", shadowOf(view).getLastEvaluatedJavascript());
    }

    @Test
    public void unifiedPayOpensAlipayOnTheOrdersQrCode() {
        // The plugin keeps the first app it was given; each test has its own.
        AlipayPayment.appContext = TEApp.gApp;
        // Without Alipay the page hears so.
        assertAnswer("uppayzfb", "3", tap("uppayzfb"));
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("NOT_INSTALL"));
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Once a package with Alipay's name is installed, the second tap launches it.
        shadowOf(TEApp.gApp.getPackageManager()).installPackage(alipay);
        tap("uppayzfb");
        Intent toAlipay = shadowOf(activity).getNextStartedActivity();
        assertEquals(alipay.packageName, toAlipay.getPackage());
        // The data string carries the order's QR URL percent-encoded, so the check looks for %2F
        // in place of '/'.
        assertTrue(toAlipay.getDataString(), toAlipay.getDataString().contains("qr.alipay.com%2Fbax1001"));
    }

    @Test
    public void payUrlsOfThePageAreHandedToTheirApps() {
        // The page's intercept call comes first; after it, each pay URL must be taken by the
        // client and opened as ACTION_VIEW with that URL as its data.
        tap("intercept");
        for (String url : new String[]{"alipays://platformapi/startapp?appId=20000067", "weixin://wap/pay?prepayid=wx1001"}) {
            assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url));
            Intent toApp = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, toApp.getAction());
            assertEquals(url, toApp.getDataString());
        }
    }

    @Test
    public void anUnknownChannelGetsTheNotSupportedAnswer() {
        String script = tap("cash");
        // The cash channel gets result 3, with NOT_SUPPORT in the answer.
        assertAnswer("cash", "3", script);
        assertTrue(script.contains("NOT_SUPPORT"));
    }
}
