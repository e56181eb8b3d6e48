/*
 * With the stored token "expired", two direct calls to a parent API through the app's HTTP client
 * both get 401, yet only one dialog appears, showing the account library's token-error text.
 * Clicking its positive button clears the token and starts two screens in order: DiverterActivity,
 * then LoginWithVerifyCodeActivity. A diverter built from that recorded intent also sends the now
 * logged-out user to login.
 */
package com.cyvonex.app.account.supervisor;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import cn.com.cyvonex.vkloginui.LoginWithVerifyCodeActivity;

import com.cyvonex.app.account.supervisor.controller.AccountSupervisor;
import com.cyvonex.app.commonbus.net.UnAuthenticationInterceptor;
import com.cyvonex.app.net.api.NetClientFactory;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.app.talkenglish.ui.DiverterActivity;
import com.cyvonex.app.talkenglish.webview.AgreeWebViewActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import configtool.ConfigToolProvider;
import retrofit2.Retrofit;
import stubserver.StubServer;
import unnamed.AuthTokenHelper;
import unnamed.PreferenceStore;
import unnamed.UserAccountManager;

/** Tokens the server no longer takes: one token-error dialog, then logged out through the diverter to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class TokenExpiryTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void refusedTokensShowOneDialogAndOneLogin() throws Exception {
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        UserAccountManager.instance = null;
        AccountSupervisor.instance = null;
        // A static flag on the interceptor, reset to false so that a value left by an earlier test
        // in the process cannot carry over.
        UnAuthenticationInterceptor.goLoginInProgress = false;
        TEApp.gApp.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("account_token", "expired").commit();
        PreferenceStore.getPreferences(TEApp.gApp).edit().putString("parentId", "parent-1").commit();
        TEApp.gApp.init();
        NetClientFactory.reset();
        // Puts a resumed activity in front while the requests fail.
        Robolectric.buildActivity(AgreeWebViewActivity.class, new Intent().putExtra("url", "about:blank")).setup();
        Retrofit parent = NetClientFactory.getClient();
        for (int i = 0; i < 2; i++) {
            Request request = new Request.Builder().url(parent.baseUrl().resolve("gw/parentfastapp/api/app/homepage/getBabysInfoList")).build();
            // Runs synchronously on the OkHttpClient behind the Retrofit instance, so its
            // interceptors see both 401 responses. Try-with-resources closes each response.
            try (Response response = ((OkHttpClient) parent.callFactory()).newCall(request).execute()) {
                assertEquals(401, response.code());
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Both 401 responses together must show exactly one dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(TEApp.gApp.getString(com.cyvonex.app.account.R.string.lib_account_notice_token_error),
                Shadows.shadowOf(dialog).getMessage().toString());
        // Drops activities started earlier, so the two read below are the ones that follow the
        // click.
        Shadows.shadowOf(TEApp.gApp).clearNextStartedActivities();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", AuthTokenHelper.getToken(TEApp.gApp));
        // The account's observer opened login; the logout then went through the diverter, which sends a logged-out user there too.
        Intent diverter = Shadows.shadowOf(TEApp.gApp).getNextStartedActivity();
        assertEquals(DiverterActivity.class.getName(), diverter.getComponent().getClassName());
        assertEquals(LoginWithVerifyCodeActivity.class.getName(), Shadows.shadowOf(TEApp.gApp).getNextStartedActivity().getComponent().getClassName());
        // Runs the recorded diverter intent as a real activity, which checks the diverter's own
        // routing of a logged-out user.
        DiverterActivity divert = Robolectric.buildActivity(DiverterActivity.class, diverter).setup().get();
        assertEquals(LoginWithVerifyCodeActivity.class.getName(), Shadows.shadowOf(divert).getNextStartedActivity().getComponent().getClassName());
    }
}
