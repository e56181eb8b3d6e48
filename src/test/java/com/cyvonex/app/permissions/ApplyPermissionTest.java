package com.cyvonex.app.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;

import com.cyvonex.app.lib.hybrid.HostWhitelistGuard;
import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;
import com.cyvonex.app.permissions.activity.PermissionRequestActivity;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.webview.HyperWebView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import configtool.ConfigToolProvider;
import stubserver.StubServer;
import unnamed.UserAccountManager;

/** The page's `apply.permission` call through the app's permission request screen. */
@RunWith(RobolectricTestRunner.class)
public class ApplyPermissionTest {
    private static StubServer server;
    /**
     * Kept so tests can pause and resume the page, which the notification answers wait on.
     */
    private ActivityController<BaseWebViewActivity> controller;
    private BaseWebViewActivity activity;
    private HyperWebView view;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void openAPage() {
        UserAccountManager.instance = null;
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        TEApp.gApp.init();
        HostWhitelistGuard guard = new HostWhitelistGuard();
        guard.onConfigComming("[\"^127\\\\.0\\\\.0\\\\.1$\"]");
        HyperEngine.guard = guard;
        // Both modules are registered before the page opens, so its bridge calls reach them.
        HyperEngine.registerModule(com.cyvonex.app.lib.hybrid.function.Apply.class);
        HyperEngine.registerModule(com.cyvonex.app.lib.hybrid.function.Location.class);
        String page = server.url() + "h5/index.html";
        controller = Robolectric.buildActivity(BaseWebViewActivity.class,
                new Intent(TEApp.gApp, BaseWebViewActivity.class).putExtra("url", page)).setup();
        activity = controller.get();
        view = activity.webView.getWebView();
        // Robolectric's web view loads nothing, so the finished callback and history entry for the
        // page are supplied by hand.
        shadowOf(view).getWebViewClient().onPageFinished(view, page);
        shadowOf(view).pushEntryToHistory(page);
    }

    private String call(String link) {
        ShadowWebView web = shadowOf(view);
        // A true return shows the client took the bridge link.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, link));
        shadowOf(Looper.getMainLooper()).idle();
        // If nothing new was answered, this is an earlier script, so callers compare with a
        // previous one by reference.
        return web.getLastEvaluatedJavascript();
    }

    @Test
    public void aRefusedCameraAnswersFalseAndOffersTheSettingsThenAGrantAnswersTrue() {
        // The message parameter is the explanation text, and the fragment cam becomes the
        // responseId.
        String before = call("vkappbridge://apply/permission?permissions=camera&message=" + "拍照要用相机#cam");
        // The explanation first; going on asks the system from the request screen.
        AlertDialog explain = (AlertDialog) ShadowDialog.getLatestDialog();
        explain.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent ask = shadowOf(TEApp.gApp).getNextStartedActivity();
        // The request screen is built from the intent that the positive button started; its last
        // request must hold only CAMERA.
        PermissionRequestActivity screen = Robolectric.buildActivity(PermissionRequestActivity.class, ask).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        // Refused with "don't ask again": the page hears false and the settings dialog shows.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(script, script != before && script.contains("\\\"responseId\\\":\\\"cam\\\"") && script.contains("\\\"result\\\":false"));
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(settings != explain && settings.isShowing());
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // Once CAMERA is granted on the shadow application, the next call's own script already
        // answers true.
        shadowOf(TEApp.gApp).grantPermissions(Manifest.permission.CAMERA);
        script = call("vkappbridge://apply/permission?permissions=camera#cam2");
        assertTrue(script, script.contains("\\\"responseId\\\":\\\"cam2\\\"") && script.contains("\\\"result\\\":true"));
    }

    @Test
    public void noticeOpensTheSettingsAndAnswersOnceTheUserIsBack() {
        NotificationManager notifications = (NotificationManager) TEApp.gApp.getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications off, the call opens the app's notification settings and holds its
        // answer.
        shadowOf(notifications).setNotificationsEnabled(false);
        String before = call("vkappbridge://apply/permission?permissions=notify#notice");
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(TEApp.gApp).getNextStartedActivity().getAction());
        // The user turns them on there and comes back to the page.
        shadowOf(notifications).setNotificationsEnabled(true);
        // Pausing and resuming plays the user's return from settings; the answer, true, is
        // evaluated after the resume.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(script, script != before && script.contains("\\\"responseId\\\":\\\"notice\\\"") && script.contains("\\\"result\\\":true"));

        // Asked while the page is already behind another screen (a permission asked before it),
        // it answers once the page is back.
        shadowOf(notifications).setNotificationsEnabled(false);
        // The page is paused before the call, so the answer waits for the resume below, when
        // notifications are still off and the result is false.
        controller.pause();
        call("vkappbridge://apply/permission?permissions=notify#notice2");
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        script = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("\\\"responseId\\\":\\\"notice2\\\"") && script.contains("\\\"result\\\":false"));
    }

    @Test
    public void positionAsksForLocationThenAnswersTheLastFix() {
        // Both location permissions are granted and GPS is on, and the simulated fix is the last
        // known one, so the call's own script carries 31.5 and 121.25.
        shadowOf(TEApp.gApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) TEApp.gApp.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.5);
        fix.setLongitude(121.25);
        shadowOf(manager).simulateLocation(fix);
        String script = call("vkappbridge://location/position?showAuthorAlert=true#pos");
        assertTrue(script, script.contains("\\\"responseId\\\":\\\"pos\\\"") && script.contains("121.25") && script.contains("31.5"));
    }

    @Test
    public void withOnlyGpsOnAndNoFixYetPositionAnswersGpsNextFix() {
        shadowOf(TEApp.gApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) TEApp.gApp.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Network is off and GPS has no fix yet, so the answer waits; the fix simulated after the
        // call reaches the page with longitude 120.5.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        String before = call("vkappbridge://location/position?showAuthorAlert=true#gps");
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.5);
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(script, script != before && script.contains("\\\"responseId\\\":\\\"gps\\\"") && script.contains("120.5"));
    }
}
