package com.cyvonex.app.lib.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.ContentObserver;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.PopupWindow;
import java.io.ByteArrayOutputStream;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import android.widget.TextView;

import com.cyvonex.app.account.supervisor.contentprovider.AccountInfoContentProvider;
import com.cyvonex.app.home.MainActivity;
import com.cyvonex.app.hyper.act.CommonWebActivity;
import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;
import com.cyvonex.app.talkenglish.ui.DiverterActivity;
import com.cyvonex.app.lib.hybrid.function.BabySwitchModule;
import com.cyvonex.app.lib.hybrid.function.Clipboard;
import com.cyvonex.app.lib.hybrid.function.NetModule;
import com.cyvonex.app.lib.hybrid.function.Phone;
import com.cyvonex.app.lib.hybrid.function.Voice;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.module.Exporter;
import com.cyvonex.libs.hyper.module.History;
import com.cyvonex.app.talkenglish.R;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.libs.hyper.webview.HyperWebView;

import android.content.ClipboardManager;
import android.content.Context;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import configtool.ConfigToolProvider;
import stubserver.StubServer;
import unnamed.Navigator;
import unnamed.ParentInfoPrefs;
import unnamed.PreferenceStore;
import unnamed.UserAccountManager;

/** An H5 page in the app's web container: loading, title, the error view, history, pay links, new windows, routes by url and the child switch. */
@RunWith(RobolectricTestRunner.class)
public class HybridContainerTest {
    private static StubServer server;
    /**
     * The stub server's h5/index.html, set again before each test.
     */
    private String page;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void start() {
        UserAccountManager.instance = null;
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        TEApp.gApp.init();
        HostWhitelistGuard guard = new HostWhitelistGuard();
        guard.onConfigComming("[\"^127\\\\.0\\\\.0\\\\.1$\"]");
        HyperEngine.guard = guard;
        page = server.url() + "h5/index.html";
    }

    static BaseWebViewActivity open(Intent intent) {
        // Builds, creates, starts and resumes the activity with the intent, then drains the main
        // looper so the first load and posted startup work have run.
        BaseWebViewActivity activity = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The browser's part: the page comes from the stub server, the clients hear it load. */
    static String load(HyperWebView view, String url) throws Exception {
        ShadowWebView web = shadowOf(view);
        // Callbacks are fired as a browser would: started, 40% progress, title, 100%, finished;
        // the container's progress bar, title and error view follow them.
        web.getWebViewClient().onPageStarted(view, url, null);
        web.getWebChromeClient().onProgressChanged(view, 40);
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The first non-greedy <title> match is the title; a page without one reports an empty
        // title.
        Matcher title = Pattern.compile("<title>(.*?)</title>").matcher(html);
        web.getWebChromeClient().onReceivedTitle(view, title.find() ? title.group(1) : "");
        web.getWebChromeClient().onProgressChanged(view, 100);
        web.getWebViewClient().onPageFinished(view, url);
        // The page enters the history; a script run in it (as the container's own) leaves its URL.
        web.pushEntryToHistory(url);
        // Returns the HTML so tests can read the bridge links out of it.
        return html;
    }

    private static String navTitle(BaseWebViewActivity activity) {
        // The title the container shows in its own navigation bar.
        return ((TextView) activity.navBar.findViewById(R.id.mTitleText)).getText().toString();
    }

    private Intent pageIntent() {
        // The title extra shows until the page reports a title of its own.
        return new Intent(TEApp.gApp, BaseWebViewActivity.class).putExtra("url", page).putExtra("title", "Loading");
    }

    @Test
    public void pageLoadsWithProgressAndItsTitleShows() throws Exception {
        BaseWebViewActivity activity = open(pageIntent());
        HyperWebView view = activity.webView.getWebView();
        // Opening loads the url extra straight away.
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        assertEquals("Loading", navTitle(activity));
        View progress = activity.findViewById(R.id.base_webview_progress);
        shadowOf(view).getWebViewClient().onPageStarted(view, page, null);
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        // Progress below 100 shows the bar; load() later reaches 100 and the bar is GONE.
        assertEquals(View.VISIBLE, progress.getVisibility());
        load(view, page);
        assertEquals("Bridge Test Page", navTitle(activity));
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.netErrorView).getVisibility());
    }

    @Test
    public void failedLoadShowsTheErrorViewAndReloadLoadsThePageAgain() throws Exception {
        BaseWebViewActivity activity = open(pageIntent());
        HyperWebView view = activity.webView.getWebView();
        shadowOf(view).getWebViewClient().onPageStarted(view, page, null);
        // -2 is WebViewClient.ERROR_HOST_LOOKUP, matching the name-not-resolved description.
        shadowOf(view).getWebViewClient().onReceivedError(view, -2, "net::ERR_NAME_NOT_RESOLVED", page);
        View error = activity.findViewById(R.id.netErrorView);
        assertEquals(View.VISIBLE, error.getVisibility());
        // The web view is hidden while the error view shows; both flip back after a successful
        // load.
        assertEquals(View.GONE, view.getVisibility());

        // The first load carried the container's referer; the reload is a load of its own.
        assertTrue(shadowOf(view).getLastAdditionalHttpHeaders().containsKey("referer"));
        error.findViewById(R.id.refresh).performClick();
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        assertFalse(shadowOf(view).getLastAdditionalHttpHeaders().containsKey("referer"));
        load(view, page);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void backGoesThroughThePageHistoryThenCloses() throws Exception {
        BaseWebViewActivity activity = open(pageIntent());
        HyperWebView view = activity.webView.getWebView();
        load(view, page);
        // The shadow's canGoBack decides the back button: with history it calls goBack once and
        // stays open, without history it finishes the activity.
        shadowOf(view).setCanGoBack(true);
        activity.navBar.findViewById(R.id.ll_back).performClick();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(view).setCanGoBack(false);
        activity.navBar.findViewById(R.id.ll_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payLinksAreHandedToThePayApps() throws Exception {
        BaseWebViewActivity activity = open(pageIntent());
        HyperWebView view = activity.webView.getWebView();
        load(view, page);
        // Each link must be claimed by the client (true) and handed on as an ACTION_VIEW intent
        // with the same URI instead of being loaded in the page.
        for (String link : new String[]{"weixin://wap/pay?prepayid=wx1&package=2", "alipays://platformapi/startApp?appId=1"}) {
            assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
            Intent handed = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, handed.getAction());
            assertEquals(Uri.parse(link), handed.getData());
        }
    }

    /** The page's bridge links, as a user taps them: callback id to link. */
    private static Map<String, String> bridgeLinks(String html) {
        Map<String, String> links = new LinkedHashMap<>();
        // Group 1 is the whole link with its fragment, group 2 the fragment used as key; a
        // repeated fragment keeps its first position but its last link.
        Matcher link = Pattern.compile("href=\"(vkappbridge://[^\"#]+#([^\"]+))\"").matcher(html);
        while (link.find()) {
            links.put(link.group(2), link.group(1));
        }
        return links;
    }

    @Test
    public void thePagesBridgeCallsReachTheModulesAndAnswerTheirCallbacks() throws Exception {
        // Registered as the hybrid start registers them.
        for (Class<?> module : new Class<?>[]{Exporter.class, History.class, NetModule.class, Clipboard.class, Voice.class, BabySwitchModule.class}) {
            // The raw Class cast lets each element of the Class<?> array be passed to
            // registerModule.
            HyperEngine.registerModule((Class) module);
        }
        BaseWebViewActivity activity = open(pageIntent());
        HyperWebView view = activity.webView.getWebView();
        Map<String, String> links = bridgeLinks(load(view, page));
        ShadowWebView web = shadowOf(view);
        // Each pair is a callback id from the page and text its answer must contain; the answer
        // carries that id as responseId in the JSON passed to VKAppBridge.receiveFromNative.
        String[][] answers = {
                {"net", "netType"}, {"env", "com.cyvonex.app.talkenglish"}, {"copy", "\\\"result\\\":true"}, {"voice", "voice"},
                // a child switch without a child id is refused
                {"baby", "\\\"result\\\":400"}};
        for (String[] answer : answers) {
            assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, links.get(answer[0])));
            shadowOf(Looper.getMainLooper()).idle();
            String script = web.getLastEvaluatedJavascript();
            assertTrue(script, script.startsWith("javascript:VKAppBridge.receiveFromNative(")
                    && script.contains("\\\"responseId\\\":\\\"" + answer[0] + "\\\"") && script.contains(answer[1]));
        }
        ClipboardManager clipboard = (ClipboardManager) TEApp.gApp.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy call placed the page's text on the system clipboard.
        assertEquals("copied from H5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // An unknown method gets no answer (the engine only records it); the page stays.
        String before = web.getLastEvaluatedJavascript();
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, links.get("paste")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, web.getLastEvaluatedJavascript());
        // history.back with no page history closes the container.
        web.getWebViewClient().shouldOverrideUrlLoading(view, links.get("back"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openSchemeByUrlHandsTheLinkToAnotherAppOrSaysItFailed() {
        BaseWebViewActivity activity = open(pageIntent());
        // The app named is not installed: its link is handed on instead.
        String route = "cyvonex://app/openscheme?packageName=com.example.notinstalled";
        Navigator.navigate(activity, route + "&url=" + Uri.encode("otherapp://open?from=h5"));
        assertEquals(Uri.parse("otherapp://open?from=h5"), shadowOf(activity).getNextStartedActivity().getData());
        Navigator.navigate(activity, route);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("跳转失败，请检查是否安装对应APP", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPagesNewWindowOpensInANewContainerWithItsReferer() throws Exception {
        BaseWebViewActivity activity = open(pageIntent());
        HyperWebView view = activity.webView.getWebView();
        load(view, page);
        // The relative pay.html resolves against the current page to server.url() + h5/pay.html;
        // target _blank opens a new CommonWebActivity, started from the application, with the
        // current page as referer.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "vkappbridge://app/openURL?url=pay.html&target=_blank#open");
        shadowOf(Looper.getMainLooper()).idle();
        Intent window = shadowOf(TEApp.gApp).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), window.getComponent().getClassName());
        assertEquals(server.url() + "h5/pay.html", window.getStringExtra("url"));
        assertEquals(page, window.getStringExtra("referer"));
    }

    @Test
    public void aPagesChildSwitchGoesThroughTheDiverterHomeAndOpensTheLandingPage() throws Exception {
        // A parent with two children is logged in, the first one current.
        TEApp.gApp.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("account_token", server.issueToken("parent-1")).commit();
        ParentInfoPrefs.saveStudentIds(TEApp.gApp, "[\"1001\",\"1002\"]");
        PreferenceStore.saveCurrentStudentId(TEApp.gApp, "1001");
        UserAccountManager accounts = UserAccountManager.getInstance(TEApp.gApp);
        boolean[] told = {false};
        // The observer records whether the account provider's URI is notified when the current
        // child changes.
        TEApp.gApp.getContentResolver().registerContentObserver(AccountInfoContentProvider.contentUri, false, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                told[0] = true;
            }
        });
        HyperWebView view = open(pageIntent()).webView.getWebView();
        load(view, page);
        String landing = "/app/browser?url=" + Uri.encode(server.url() + "h5/pay.html");
        // Clearing earlier starts leaves only the switch's two starts to be read.
        shadowOf(TEApp.gApp).clearNextStartedActivities();
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view,
                "vkappbridge://babySwitch/handleWithBabyId?studentId=1002&landingPath=" + Uri.encode(landing) + "#baby");
        shadowOf(Looper.getMainLooper()).idle();
        // 200 is the success result, where the bridge test's refused switch answered 400.
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("\\\"result\\\":200"));
        assertEquals("1002", accounts.getCurrentStudentId());
        assertTrue(told[0]);
        // The landing page opened last, over the diverter.
        assertEquals(server.url() + "h5/pay.html", shadowOf(TEApp.gApp).getNextStartedActivity().getStringExtra("url"));
        Intent diverter = shadowOf(TEApp.gApp).getNextStartedActivity();
        assertEquals(DiverterActivity.class.getName(), diverter.getComponent().getClassName());
        // The diverter sends the user home, now the second child's, and closes.
        DiverterActivity divert = Robolectric.buildActivity(DiverterActivity.class, diverter).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(divert).getNextStartedActivity().getComponent().getClassName());
        assertTrue(divert.isFinishing());
    }

    @Test
    public void aPagesPhoneCallAsksThenOpensTheDialer() throws Exception {
        HyperEngine.registerModule(Phone.class);
        // The shadow package manager is made to report telephony before the page asks for a call.
        shadowOf(TEApp.gApp.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        BaseWebViewActivity activity = open(pageIntent());
        HyperWebView view = activity.webView.getWebView();
        load(view, page);
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "vkappbridge://phone/call?phone_number=4008001234#phone"));
        shadowOf(Looper.getMainLooper()).idle();
        // The call first shows a confirmation dialog; only its positive button leads to a dial
        // intent with a tel: URI of the same number.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:4008001234"), dial.getData());
    }

    @Test
    public void aLongPressedImageIsOfferedForSavingAndSavedToTheAlbum() throws Exception {
        BaseWebViewActivity activity = open(pageIntent());
        HyperWebView view = activity.webView.getWebView();
        // A 1x1 PNG, as a page may give an image inline.
        String image = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
        // The hit test reports an image whose source is the inline data URI.
        shadowOf(view).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image));
        // WebView hands a long press to its engine, which Robolectric lacks: the listener hears it.
        assertTrue(shadowOf(view).getOnLongClickListener().onLongClick(view));
        // The long press shows a popup offering the save action.
        PopupWindow offer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(offer.isShowing());
        ShadowContentResolver album = shadowOf(activity.getContentResolver());
        // The shadow resolver needs an output stream registered for the image URI the save writes
        // to; the bytes land in memory.
        album.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), new ByteArrayOutputStream());
        offer.getContentView().findViewById(com.cyvonex.app.uicomponents.R.id.txv_action).performClick();
        // The save finishes asynchronously, so the loop waits up to about two seconds (100 rounds
        // of 20 ms) for an insert, idling the looper so its completion runs.
        for (int i = 0; i < 100 && album.getInsertStatements().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The popup closes, the insert goes to the external images table and a toast confirms the
        // save.
        assertFalse(offer.isShowing());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, album.getInsertStatements().get(0).getUri());
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
    }
}
