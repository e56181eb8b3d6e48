/*
 * Checks the app's network setup under Robolectric against a stub server started once for the
 * class, with the config tool provider registered before each test. Tests set preferences or clear
 * singletons and then call TEApp.gApp.init(), so the stack is built from that state. They check
 * the env override of the hosts, that concurrent 401 answers start a single account flow, the
 * backup host fallback, what a parent client adds to a request, and the remote HttpDNS switch
 * stored in NetPreferences.
 */
package com.cyvonex.app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.cyvonex.app.net.api.NetClientFactory;
import com.cyvonex.app.net.config.APIConfig;
import com.cyvonex.app.net.config.env.EnvDBControl;
import com.cyvonex.app.net.db.preferences.NetPreferences;
import com.cyvonex.app.net.helper.NetHelper;
import com.cyvonex.app.talkenglish.TEApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import configtool.ConfigToolProvider;
import retrofit2.Retrofit;
import stubserver.StubServer;
import unnamed.BackupHostInterceptor;
import unnamed.ConfigHolder2;
import unnamed.RookieConfigManager;
import unnamed.UserAccountManager;

/** The network stack from the app's start, against the stub server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class NetStackTest {
    private static StubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void configTool() {
        // The config tool, as if installed: its mock server points the parent host here.
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
    }

    private static String url(String host) {
        return "http://" + host + ":" + okhttp3.HttpUrl.get(server.url()).port() + "/gw/parentfastapp/api/app/homepage/getBabysInfoList";
    }

    @Test
    public void envOverridePointsTheHostsWhereTheSettingSays() {
        // The static hosts are saved because init below rewrites them for the pre environment;
        // they are restored at the end.
        String host = APIConfig.sHost, parentHost = APIConfig.sParentAppHost;
        // The debug flag and "pre" under ENV_STRING in common_sharepre are both in place before
        // init reads them.
        EnvDBControl.isDebug = true;
        TEApp.gApp.getSharedPreferences("common_sharepre", Context.MODE_PRIVATE).edit().putString(EnvDBControl.ENV_STRING, "pre").commit();
        TEApp.gApp.init();
        assertEquals("pre", ConfigHolder2.getInstance().sessionId);
        // The mock server then takes the parent host's requests and is told the host meant.
        assertEquals("pre-parent-app.app.example", NetHelper.getInstance().getCommonHeaders().get("hostForqaApp"));
        assertEquals("https://pre-mobile.app.example", APIConfig.sHost);
        // Restoring the flag and hosts keeps later tests in this process on the default hosts.
        EnvDBControl.isDebug = false;
        APIConfig.sHost = host;
        APIConfig.sParentAppHost = parentHost;
    }

    @Test
    public void manyRefusedTokensStartOneLoginFlow() throws Exception {
        TEApp.gApp.init();
        AtomicInteger flows = new AtomicInteger();
        // The account invoker is replaced by a counter, so each login flow the interceptors start
        // adds one.
        NetHelper.getInstance().setAccountInvoker(flows::incrementAndGet);
        // A bare client with only NetHelper's interceptors, so the flow count depends on them
        // alone.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : NetHelper.getInstance().getInterceptorList()) {
            builder.addInterceptor(interceptor);
        }
        OkHttpClient client = builder.build();
        List<Thread> threads = new ArrayList<>();
        AtomicInteger refused = new AtomicInteger();
        // Three threads send the same expired token at once; each gets a 401, yet only one flow
        // may start.
        for (int i = 0; i < 3; i++) {
            Thread thread = new Thread(() -> {
                try (Response response = client.newCall(new Request.Builder().url(url("127.0.0.1")).header("Authorization", "expired").build()).execute()) {
                    if (response.code() == 401) refused.incrementAndGet();
                } catch (Exception ignored) {
                }
            });
            threads.add(thread);
            thread.start();
        }
        for (Thread thread : threads) thread.join();
        // Idled after the joins, since the flow may be posted to the main thread.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, refused.get());
        assertEquals(1, flows.get());
    }

    @Test
    public void backupHostIsTakenWhenTheMainHostFails() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BackupHostInterceptor(new String[]{"127.0.0.2", "127.0.0.1"})).build();
        Request request = new Request.Builder().url(url("127.0.0.2")).header("Authorization", server.issueToken("parent-1")).build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
            assertEquals("127.0.0.1", response.request().url().host());
        }
    }

    @Test
    public void aParentClientRequestCarriesTheTokenAndCommonParamsToTheServer() throws Exception {
        String token = server.issueToken("parent-1");
        UserAccountManager.instance = null; // one per process: this test's application
        TEApp.gApp.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("account_token", token).commit();
        TEApp.gApp.init();
        // Reset after init so getClient builds a Retrofit that carries the token just stored.
        NetClientFactory.reset();
        Retrofit parent = NetClientFactory.getClient();
        // The path is resolved against the client's own base URL, so the port checked below comes
        // from the client's configuration.
        Request request = new Request.Builder().url(parent.baseUrl().resolve("gw/parentfastapp/api/app/homepage/getBabysInfoList")).build();
        try (Response response = ((OkHttpClient) parent.callFactory()).newCall(request).execute()) {
            assertEquals(200, response.code());
            assertTrue(response.body().string().contains("Lily"));
            HttpUrl sent = response.request().url();
            assertEquals(HttpUrl.get(server.url()).port(), sent.port());
            assertEquals(token, response.request().header("Authorization"));
            // Only the presence of the net parameter and the VTrace-Only-Key header is checked,
            // not their values.
            assertNotNull(sent.queryParameter("net"));
            assertNotNull(response.request().header("VTrace-Only-Key"));
        }
    }

    @Test
    public void theRemoteHttpDnsSwitchIsFetchedAndStored() throws Exception {
        RookieConfigManager.instance = null; // one per process: this test's start
        TEApp.gApp.init();
        // Polls up to 50 times, 100 ms apart (about 5 seconds), idling the main looper each round,
        // until the stored version is no longer empty.
        for (int i = 0; i < 50 && NetPreferences.getHttpDnsEnableVersion(TEApp.gApp).isEmpty(); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("3", NetPreferences.getHttpDnsEnableVersion(TEApp.gApp));
        assertTrue(NetPreferences.getHttpDnsEnable(TEApp.gApp));
    }
}
