/*
 * Checks that analytics events end up in the stub server's recorded sensorsEvents, once tracked
 * from native code and once triggered by a page through the track bridge module. Each test
 * registers the config provider, grants the network-state permission and resets the Sensors SDK
 * and the tracker so init builds them anew. It then polls: sleep, idle the main looper, flush the
 * SDK, and search the recorded events for the expected event name and property.
 */
package com.cyvonex.app.lib.evmonitor;

import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import com.cyvonex.app.lib.hybrid.HostWhitelistGuard;
import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;
import com.cyvonex.app.lib.hybrid.function.TrackModule;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.webview.HyperWebView;

import com.cyvonex.app.talkenglish.TEApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import configtool.ConfigToolProvider;
import stubserver.StubServer;
import unnamed.AnalyticsConstants;
import unnamed.AnalyticsTracker2;

/** The statistics start: events reach the Sensors server (the stub). */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    /**
     * Started once for the class in server() and read by sensorsEvent() and the page test.
     */
    private static StubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    private static JsonObject sensorsEvent(String event, String key, String value) {
        // The search runs under the lock on server.state, the same object whose sensorsEvents
        // array it walks.
        synchronized (server.state) {
            // Before the first event arrives the key is absent, which counts as not found rather
            // than an error.
            if (!server.state.has("sensorsEvents")) return null;
            for (JsonElement element : server.state.getAsJsonArray("sensorsEvents")) {
                JsonObject sent = element.getAsJsonObject();
                JsonObject properties = sent.getAsJsonObject("properties");
                // An entry matches only when its event name and the one property both equal the
                // given strings; entries with no properties object are skipped, and the first
                // match is returned.
                if (sent.has("event") && event.equals(sent.get("event").getAsString())
                        && properties != null && properties.has(key) && value.equals(properties.get(key).getAsString())) {
                    return sent;
                }
            }
            return null;
        }
    }

    /** The SDK and the statistics hub are one a process, made for its application: a new one here. */
    private static void freshProcess() throws Exception {
        Class<?> type = SensorsDataAPI.class;
        while (type.getSuperclass() != null && !hasInstanceMap(type)) type = type.getSuperclass();
        Field instances = type.getDeclaredField("sInstanceMap");
        instances.setAccessible(true);
        ((Map<?, ?>) instances.get(null)).clear();
        AnalyticsTracker2.getInstance().initialized = false;
    }

    private static boolean hasInstanceMap(Class<?> type) {
        for (Field field : type.getDeclaredFields()) if (field.getName().equals("sInstanceMap")) return true;
        return false;
    }

    @Test
    public void aTrackedEventReachesTheSensorsServer() throws Exception {
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        // A normal permission, granted at install.
        Shadows.shadowOf(TEApp.gApp).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        // Reset must come before init, so that init creates the SDK and tracker within this test.
        freshProcess();
        TEApp.gApp.init();
        AnalyticsConstants.trackSensor("app_click", new JSONObject().put("click_id", "home_tab"));
        JsonObject sent = null;
        // Up to 100 rounds of 100 ms, about ten seconds; each round asks the SDK to send what it
        // has queued and stops at the first match.
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            SensorsDataAPI.sharedInstance().flush();
            sent = sensorsEvent("app_click", "click_id", "home_tab");
        }
        assertNotNull(sent);
    }

    @Test
    public void aPagesTrackTriggerReachesTheSensorsServer() throws Exception {
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        Shadows.shadowOf(TEApp.gApp).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        freshProcess();
        TEApp.gApp.init();
        // Registered as the hybrid start registers it.
        HyperEngine.registerModule(TrackModule.class);
        HostWhitelistGuard guard = new HostWhitelistGuard();
        guard.onConfigComming("[\"^127\\\\.0\\\\.0\\\\.1$\"]");
        HyperEngine.guard = guard;
        String page = server.url() + "h5/index.html";
        HyperWebView view = Robolectric.buildActivity(BaseWebViewActivity.class,
                new Intent(TEApp.gApp, BaseWebViewActivity.class).putExtra("url", page)).setup().get().webView.getWebView();
        // Finishing the load and pushing the page into history give the view the page's URL before
        // the trigger link arrives.
        Shadows.shadowOf(view).getWebViewClient().onPageFinished(view, page);
        Shadows.shadowOf(view).pushEntryToHistory(page);
        // track.trigger with triggerId h5_buy is expected to reach the server as an app_trigger
        // event with trigger_id h5_buy.
        Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "vkappbridge://track/trigger?triggerId=h5_buy#t");
        JsonObject sent = null;
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            SensorsDataAPI.sharedInstance().flush();
            sent = sensorsEvent("app_trigger", "trigger_id", "h5_buy");
        }
        assertNotNull(sent);
    }
}
