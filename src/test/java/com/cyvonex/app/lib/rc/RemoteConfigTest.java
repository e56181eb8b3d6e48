package com.cyvonex.app.lib.rc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import cn.com.cyvonex.libs.rookieconfig.RookieConfigHolder;

import com.cyvonex.app.lib.hybrid.HostWhitelistGuard;
import com.cyvonex.app.talkenglish.TEApp;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import configtool.ConfigToolProvider;
import stubserver.StubServer;
import unnamed.RookieConfigManager;

/** Remote switches from the stub server, read through RookieConfigManager as the app's parts do. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private static StubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void theHostWhitelistSwitchChangesWhichPagesTheGuardLetsIn() throws Exception {
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        RookieConfigManager.instance = null; // one per process: this test's start
        server.state.getAsJsonObject("remoteConfigs").remove("hybird_host_whitelist");
        TEApp.gApp.init();
        // Registered as the H5 container's start registers its guard.
        HostWhitelistGuard guard = new HostWhitelistGuard();
        RookieConfigManager.getInstance().addCustomListener("hybird_host_whitelist", guard);
        idle();
        // The server has no such key: the guard keeps the default it gives.
        assertTrue(guard.inspect("https://h5.vipkid.com.cn/course"));
        assertFalse(guard.inspect("https://h5.example/course"));

        JsonObject whitelist = new JsonObject();
        whitelist.addProperty("data", "[\"^h5\\\\.example$\"]");
        whitelist.addProperty("version", "2");
        server.state.getAsJsonObject("remoteConfigs").add("hybird_host_whitelist", whitelist);
        // A user bound (a login) fetches the registered keys again.
        RookieConfigHolder.getInstance().bindUser("parent-2");
        for (int i = 0; i < 20 && !guard.inspect("https://h5.example/course"); i++) idle();
        assertTrue(guard.inspect("https://h5.example/course"));
        assertFalse(guard.inspect("https://h5.vipkid.com.cn/course"));
        server.state.getAsJsonObject("remoteConfigs").remove("hybird_host_whitelist");
    }
}
