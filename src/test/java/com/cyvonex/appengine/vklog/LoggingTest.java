/*
 * Tests the app's logging and APM upload under Robolectric, against a stub server started once per
 * class that stands in for the collect server. Before each test the app is re-initialised with an
 * empty interceptor list and a new APM channel. Events written by ApmEngine land as files under
 * files/logstore. They are uploaded only after nextLaunch clears the static channel and runs
 * initApmConfig again. The helpers read the stored files, the log_ cache files and the uploads
 * recorded in the server's state, and await drives the main looper until a condition holds.
 */
package com.cyvonex.appengine.vklog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.cyvonex.apm.eventenum.EventType;
import com.cyvonex.app.net.api.NetClientFactory;
import com.cyvonex.app.net.helper.NetHelper;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.appengine.vklog.apm.VKAEApmLog;
import com.cyvonex.appengine.vklog.bean.VKAEBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import cn.com.cyvonex.log.Message;
import configtool.ConfigToolProvider;
import retrofit2.Retrofit;
import cn.com.cyvonex.nymph.NymphRepositories;
import stubserver.StubServer;
import unnamed.AppLifecycleHelper;
import unnamed.ApmEngine;

/**
 * The log client and APM from the app's start: each destination takes what its flag and level
 * let through; APM events go to the log store and are uploaded to the collect server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoggingTest {
    /**
     * Shared by all tests. Tests set flags such as collectDown in its state and read back what it
     * recorded, such as logUploads.
     */
    private static StubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void start() throws Exception {
        // Registered in every test because Robolectric gives each test a fresh application and
        // content resolver.
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        // Reset here as well, so a test that fails while the collect server is down does not leave
        // it down for the next test.
        server.state.addProperty("collectDown", false);
        // Cleared before init so the init builds a new APM channel instead of reusing the static
        // one from an earlier test.
        resetApmChannel();
        // A fresh process's interceptors: each earlier start in this one added its own.
        NetHelper.getInstance().getInterceptorList().clear();
        TEApp.gApp.init();
    }

    /** The APM channel is one a process: a new one stands for the next launch of the app. */
    private static void resetApmChannel() throws Exception {
        Field field = NymphRepositories.class.getDeclaredField("apmInstance");
        field.setAccessible(true);
        // The receiver is null because apmInstance is static. With the field null, the next
        // initApmConfig creates the channel again.
        field.set(null, null);
    }

    /** The next launch: the log client's start makes the APM channel again on the same files. */
    private static void nextLaunch() throws Exception {
        resetApmChannel();
        VKAEApmLog.initApmConfig(TEApp.gApp, "app_parents_fast");
    }

    private static File[] storedFiles() {
        // listFiles gives null when logstore does not exist yet, which is treated as an empty
        // store.
        File[] files = new File(TEApp.gApp.getFilesDir(), "logstore").listFiles();
        return files == null ? new File[0] : files;
    }

    private static boolean uploaded(String eventId) {
        // Looks in every recorded upload, in each line's content object, for a matching event_id;
        // lines without content are skipped. For example, an upload with lines
        // [{content:{event_id:"lesson_open"}}] makes uploaded("lesson_open") true.
        synchronized (server.state) {
            if (!server.state.has("logUploads")) return false;
            for (JsonElement upload : server.state.getAsJsonArray("logUploads")) {
                for (JsonElement line : upload.getAsJsonObject().getAsJsonArray("lines")) {
                    JsonObject content = line.getAsJsonObject().getAsJsonObject("content");
                    if (content != null && eventId.equals(content.get("event_id").getAsString())) return true;
                }
            }
            return false;
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 rounds. Each round moves the main looper's clock 300 ms, so delayed
        // main-thread tasks run, then sleeps 50 ms for other threads. That allows at most 30 s of
        // looper time and about 5 s of real time before the final assert fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void anEventWrittenReachesTheCollectServer() throws Exception {
        ApmEngine.getInstance().writeEvent(EventType.business, "lesson_open", new JSONObject().put("lesson", "L1"));
        // The write goes straight into one stored file and is not sent on its own; the upload has
        // to wait for the next launch.
        assertEquals(1, storedFiles().length);
        assertFalse(uploaded("lesson_open"));

        nextLaunch();
        await(() -> uploaded("lesson_open"));
        // Uploaded files leave the store.
        await(() -> storedFiles().length == 0);
    }

    @Test
    public void aFailedUploadIsKeptAndSentAtTheNextLaunch() throws Exception {
        server.state.addProperty("collectDown", true);
        // Starting at 0 lets the test wait until the count rises, which shows an upload was
        // attempted while collectDown was set.
        server.state.addProperty("collectRefused", 0);
        ApmEngine.getInstance().writeEvent(EventType.business_err, "pay_failed", new JSONObject().put("code", "E1"));

        nextLaunch();
        await(() -> server.state.get("collectRefused").getAsInt() > 0);
        // One more second of looper time, so whatever runs after the refusal has finished before
        // the store is checked; the file must still be there.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, storedFiles().length);
        assertFalse(uploaded("pay_failed"));

        server.state.addProperty("collectDown", false);
        // With the server back up, a second launch sends the kept file and then empties the store.
        nextLaunch();
        await(() -> uploaded("pay_failed"));
        await(() -> storedFiles().length == 0);
    }

    /**
     * Only event_id and page_type are set. event_id is the text the tests search the outputs for.
     */
    private static VKAEBean bean(String eventId) {
        VKAEBean bean = new VKAEBean();
        bean.event_id = eventId;
        bean.page_type = "app_trigger";
        return bean;
    }

    private static String logFile() throws Exception {
        StringBuilder text = new StringBuilder();
        // The file destination writes into cache files whose names start with log_. All of them
        // are read and joined; a missing cache folder gives no text.
        File[] files = TEApp.gApp.getCacheDir().listFiles((dir, name) -> name.startsWith("log_"));
        for (File file : files == null ? new File[0] : files) text.append(new String(Files.readAllBytes(file.toPath())));
        return text.toString();
    }

    private static String apmStore() throws Exception {
        StringBuilder text = new StringBuilder();
        for (File file : storedFiles()) text.append(new String(Files.readAllBytes(file.toPath())));
        return text.toString();
    }

    @Test
    public void eachDestinationTakesWhatItsFlagAndLevelAllow() throws Exception {
        // The shipped config: file and APM from level 2 (debug) on, console only in debug mode.
        VKAELogger.log(bean("verbose_all"), 1, VKAELogDest.DEST_CFA);
        // Traced against that config: verbose_all at level 1 is below 2 and reaches nothing.
        // info_console_file at 4 reaches the file but not the console, which is off outside debug
        // mode. warn_file_apm at 8 reaches both the file and APM.
        VKAELogger.log(bean("info_console_file"), 4, VKAELogDest.DEST_CF);
        VKAELogger.log(bean("warn_file_apm"), 8, VKAELogDest.DEST_FA);
        String file = logFile();
        String apm = apmStore();
        assertFalse(file.contains("verbose_all"));
        assertFalse(apm.contains("verbose_all"));
        assertTrue(file.contains("info_console_file"));
        assertFalse(apm.contains("info_console_file"));
        assertTrue(file.contains("warn_file_apm"));
        assertTrue(apm.contains("warn_file_apm"));
        // Empty because debug mode is off, so nothing has been printed under this tag yet.
        assertTrue(ShadowLog.getLogsForTag("vkEngineLog").isEmpty());

        // In debug mode the console prints at the record's level.
        CommonConfig config = VKAELoggerClient.getInstance().getCommonConfig();
        // The static flag is saved so the finally block can restore it for later tests, even if
        // the log call throws.
        boolean logEnabled = AppLifecycleHelper.logEnabled;
        config.setDebugMode(true);
        AppLifecycleHelper.logEnabled = true;
        try {
            // DEST_C is console only, so this record must not appear in the log file. Level 8
            // comes out as Log.WARN.
            VKAELogger.log(bean("shown"), 8, VKAELogDest.DEST_C);
        } finally {
            config.setDebugMode(false);
            AppLifecycleHelper.logEnabled = logEnabled;
        }
        // get(0) is this record, since nothing was printed under the tag before debug mode was
        // turned on.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("vkEngineLog").get(0);
        assertEquals(android.util.Log.WARN, item.type);
        assertTrue(item.msg.contains("shown"));
        assertFalse(logFile().contains("shown"));
    }

    @Test
    public void aPlainTextMessageIsWrittenAsAJsonString() throws Exception {
        // Quotes, a newline and a backslash all need escaping in JSON. Getting the same text back
        // through JSONObject shows that toString wrote the content as a properly escaped JSON
        // string.
        String text = "say \"hi\"\nback\\slash";
        Message message = new Message() {
            @Override
            public String getType() {
                return "business";
            }

            @Override
            public String getContent() {
                return text;
            }
        };
        assertEquals(text, new JSONObject(message.toString()).getString("content"));
    }

    @Test
    public void eachParentClientRequestIsTrackedAsAnApmNetworkEvent() throws Exception {
        // Reset so getClient builds the client anew in this test instead of reusing one from an
        // earlier test.
        NetClientFactory.reset();
        Retrofit parent = NetClientFactory.getClient();
        Request request = new Request.Builder().url(parent.baseUrl().resolve("gw/parentfastapp/api/app/homepage/getBabysInfoList"))
                .header("Authorization", server.issueToken("parent-1")).build();
        String traceKey;
        try (Response response = ((OkHttpClient) parent.callFactory()).newCall(request).execute()) {
            assertEquals(200, response.code());
            // response.request() is the request as it left the interceptors, which is where
            // VTrace-Only-Key is added; the request built above has no such header.
            traceKey = response.request().header("VTrace-Only-Key");
        }
        // Written under the request's trace key, with its url and status.
        JSONObject event = new JSONObject(new JSONObject(apmStore().trim()).getString("content"));
        assertEquals("net", event.getString("event_id"));
        assertEquals(traceKey, event.getString("session_key"));
        assertTrue(event.getJSONObject("info").getString("url").contains("/homepage/getBabysInfoList"));
        assertEquals(200, event.getJSONObject("info").getInt("statuscode"));
    }
}
