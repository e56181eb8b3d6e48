/*
 * Runs TEApp.init over preferences prepared first. Static singletons are nulled beforehand so the
 * start builds fresh ones from what is stored. The first test checks that student ids come from
 * the logged-in parent's own preference file. The second sets up the container's whitelist guard,
 * opens the stub server's h5 page and sends two bridge URLs. It checks that the user module
 * answers getRequestInfo with the token and parent id, and bindWechat with a failed result.
 */
package com.cyvonex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cyvonex.app.lib.hybrid.HostWhitelistGuard;
import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.webview.HyperWebView;

import com.cyvonex.app.talkenglish.TEApp;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;
import unnamed.ParentInfoPrefs;
import unnamed.PreferenceStore;
import unnamed.SpaceListenerRegistry;
import unnamed.UserAccountManager;

/** The user start puts the logged-in parent's space in place: the students come from that parent's store. */
@RunWith(RobolectricTestRunner.class)
public class UserStartTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void theStartReadsTheLoggedInParentsStudents() {
        UserAccountManager.instance = null;
        SpaceListenerRegistry.instance = null;
        // With prefName "parent_info" and parentId p7, the students are read from the file
        // parent_info@p7 written below.
        ParentInfoPrefs.prefName = "parent_info";
        TEApp.gApp.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("account_token", "tok").commit();
        PreferenceStore.getPreferences(TEApp.gApp).edit().putString("parentId", "p7").commit();
        // The stored JSON array string becomes the list s1, s2.
        TEApp.gApp.getSharedPreferences("parent_info@p7", Context.MODE_PRIVATE).edit().putString("studentIds", "[\"s1\",\"s2\"]").commit();
        TEApp.gApp.init();
        assertEquals(Arrays.asList("s1", "s2"), UserAccountManager.getInstance(TEApp.gApp).getStudentIds());
    }

    @Test
    public void theStartRegistersTheUserModuleThatAnswersAPagesRequestInfo() {
        UserAccountManager.instance = null;
        TEApp.gApp.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("account_token", "tok").commit();
        PreferenceStore.getPreferences(TEApp.gApp).edit().putString("parentId", "p7").commit();
        TEApp.gApp.init();
        // The container's guard, as the hybrid start sets it.
        HostWhitelistGuard guard = new HostWhitelistGuard();
        guard.onConfigComming("[\"^127\\\\.0\\\\.0\\\\.1$\"]");
        HyperEngine.guard = guard;
        // The page URL uses the stub server's address from the stub.server property, which the
        // whitelist admits.
        Intent page = new Intent(TEApp.gApp, BaseWebViewActivity.class).putExtra("url", System.getProperty("stub.server") + "h5/index.html");
        HyperWebView view = Robolectric.buildActivity(BaseWebViewActivity.class, page).setup().get().webView.getWebView();
        ShadowWebView web = shadowOf(view);
        // The fragment "req" comes back as responseId in the reply.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "vkappbridge://user/getRequestInfo#req"));
        shadowOf(Looper.getMainLooper()).idle();
        // The reply arrives as evaluated JavaScript with the JSON embedded as an escaped string,
        // so each quote appears as \" in the script.
        String script = web.getLastEvaluatedJavascript();
        assertTrue(script, script.contains("\\\"responseId\\\":\\\"req\\\"") && script.contains("\\\"token\\\":\\\"tok\\\"")
                && script.contains("\\\"parentId\\\":\\\"p7\\\""));
        // Without WeChat, a page asking to bind it hears that the binding failed.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "vkappbridge://user/bindWechat#wx"));
        shadowOf(Looper.getMainLooper()).idle();
        script = web.getLastEvaluatedJavascript();
        // The bind call's reply carries responseId wx and result false.
        assertTrue(script, script.contains("\\\"responseId\\\":\\\"wx\\\"") && script.contains("\\\"result\\\":false"));
    }
}
