package com.cyvonex.libs.hyper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.cyvonex.app.lib.hybrid.HostWhitelistGuard;
import com.cyvonex.app.lib.hybrid.function.Clipboard;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.libs.hyper.module.Exporter;
import com.cyvonex.libs.hyper.webview.HyperWebView;
import com.cyvonex.libs.hyper.webview.HyperWebViewClient;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import configtool.ConfigToolProvider;
import stubserver.StubServer;

/** A page's bridge commands through the engine, after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HyperBridgeTest {
    private static StubServer server;
    /**
     * A new view per test, so its last evaluated script starts out null.
     */
    private HyperWebView webView;
    private HyperWebViewClient client;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void page() {
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        TEApp.gApp.init();
        // As the hybrid start does: the modules, and the host whitelist from its remote config.
        HyperEngine.registerModule(Exporter.class);
        HyperEngine.registerModule(Clipboard.class);
        HostWhitelistGuard guard = new HostWhitelistGuard();
        // The whitelist is a JSON array of regex strings. After Java and JSON unescaping, the one
        // pattern is ^127\.0\.0\.1$, which matches only the host 127.0.0.1.
        guard.onConfigComming("[\"^127\\\\.0\\\\.0\\\\.1$\"]");
        HyperEngine.guard = guard;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new HyperWebView(activity);
        // Taken from the shadow because it records the client the view set on itself; the cast
        // fails unless HyperWebView installs a HyperWebViewClient.
        client = (HyperWebViewClient) shadowOf(webView).getWebViewClient();
    }

    @Test
    public void commandReachesTheModuleAndItsResultTheCallback() {
        // Robolectric only records the URL here; the guard checks this page's host when a command
        // arrives.
        webView.loadUrl(server.url() + "/h5/index.html");
        // Module clipboard, method stringCopy, parameter content=hello, and callback id cb7 after
        // the #. A true result means the client handled the URL itself instead of letting the view
        // load it.
        assertTrue(client.shouldOverrideUrlLoading(webView, "vkappbridge://clipboard/stringCopy?content=hello#cb7"));
        ClipboardManager cm = (ClipboardManager) TEApp.gApp.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", cm.getPrimaryClip().getItemAt(0).getText().toString());
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("javascript:VKAppBridge.receiveFromNative("));
        // The answer calls VKAppBridge.receiveFromNative with a JSON string argument, hence the
        // escaped quotes. It carries the callback id as responseId and true as the result.
        assertTrue(script, script.contains("\\\"responseId\\\":\\\"cb7\\\"") && script.contains("\\\"result\\\":true"));

        // available answers callback cb8 with the methods the page can call, and stringCopy from
        // Clipboard is among them.
        assertTrue(client.shouldOverrideUrlLoading(webView, "vkappbridge://app/available#cb8"));
        script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("cb8") && script.contains("stringCopy"));
    }

    @Test
    public void unknownMethodOrRefusedHostAnswersNothing() {
        webView.loadUrl(server.url() + "/h5/index.html");
        // The engine's error for an unknown method or module is only its log; the page gets no answer.
        assertTrue(client.shouldOverrideUrlLoading(webView, "vkappbridge://clipboard/paste#cb1"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "vkappbridge://nosuch/thing#cb2"));
        // Null means no script has been evaluated on this view at all, so neither command got an
        // answer.
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
        // A page on a host outside the whitelist reaches no module.
        webView.loadUrl("https://other.example/page.html");
        assertTrue(client.shouldOverrideUrlLoading(webView, "vkappbridge://clipboard/stringCopy?content=x#cb3"));
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
    }
}
