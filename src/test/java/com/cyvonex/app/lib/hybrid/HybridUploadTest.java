package com.cyvonex.app.lib.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;
import com.cyvonex.app.lib.hybrid.function.FileUpload;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.webview.HyperWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import configtool.ConfigToolProvider;
import stubserver.StubServer;
import unnamed.UserAccountManager;

/** A signed-in parent's page uploads a file through the bridge and hears how it went. */
@RunWith(RobolectricTestRunner.class)
public class HybridUploadTest {
    private static StubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    @Test
    public void aFileUploadFromThePageReportsItsStatusToThePage() throws Exception {
        // A parent signed in on an earlier run: the start finds the token.
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        // Cleared so that init builds a new account manager, and that manager reads the token
        // written on the next line. The commit must land before init runs.
        UserAccountManager.instance = null;
        TEApp.gApp.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("account_token", server.issueToken("parent-1")).commit();
        TEApp.gApp.init();
        String page = server.url() + "h5/index.html";
        HyperEngine.registerModule(FileUpload.class);
        HostWhitelistGuard guard = new HostWhitelistGuard();
        guard.onConfigComming("[\"^127\\\\.0\\\\.0\\\\.1$\"]");
        HyperEngine.guard = guard;
        BaseWebViewActivity activity = HybridContainerTest.open(new Intent(TEApp.gApp, BaseWebViewActivity.class).putExtra("url", page));
        HyperWebView view = activity.webView.getWebView();
        HybridContainerTest.load(view, page);
        File file = new File(TEApp.gApp.getFilesDir(), "reading.mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("0123456789".getBytes(StandardCharsets.UTF_8));
        }
        ShadowWebView web = shadowOf(view);
        // True means the client handled the bridge URL itself instead of loading it. The path is
        // URI-encoded so that its slashes stay inside the path parameter.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view,
                "vkappbridge://file/upload?path=" + Uri.encode(file.getPath()) + "&deleteFile=true&businessType=reading#up"));
        // Uploaded, the file goes (deleteFile) and the page hears the upload's status.
        for (int i = 0; i < 100 && file.exists(); i++) {
            // Polls for up to 100 rounds of 50 ms, about 5 s. Each round idles the main looper so
            // that callbacks posted by the upload can run.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(file.exists());
        // The status script may be posted after the file is deleted, so the looper is idled once
        // more before the script is read.
        shadowOf(Looper.getMainLooper()).idle();
        String script = web.getLastEvaluatedJavascript();
        assertTrue(script, script.contains("\\\"method\\\":\\\"uploadStatus\\\"") && script.contains("reading.mp3"));
        // The server got the file: under the parent, its business type and name, all 10 bytes.
        String key = server.state.getAsJsonObject("uploads").keySet().stream()
                .filter(k -> k.equals("parent-1/reading/reading.mp3")).findFirst().orElse("");
        // The expected key is the parent's id, then the business type, then the file name. The
        // bytes "0123456789" are 10 bytes in UTF-8.
        assertEquals(10, server.state.getAsJsonObject("uploads").getAsJsonObject(key).get("size").getAsInt());
    }
}
