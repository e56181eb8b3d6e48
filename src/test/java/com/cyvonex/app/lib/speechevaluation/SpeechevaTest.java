package com.cyvonex.app.lib.speechevaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.cyvonex.app.home.fragment.VlogFeedTest;
import com.cyvonex.app.lib.hybrid.HostWhitelistGuard;
import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.webview.HyperWebView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;
import unnamed.EvaluateEngine;
import unnamed.MediaConstants;

/**
 * A page's speech evaluation (speecheva) from the app's start, scored by the stub ISCP server; and
 * its MP3 recording (audioRecord).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpeechevaTest.ScriptLog.class)
public class SpeechevaTest {
    private HyperWebView view;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Before
    public void page() throws Exception {
        // Cleared so that each test's init builds a fresh engine, and scripts from the previous
        // test cannot satisfy this test's waits.
        EvaluateEngine.instance = null;
        ScriptLog.scripts.clear();
        TEApp.gApp.init();
        // The scoring socket comes from the ISCP server's channel route.
        VlogFeedTest.runUntil(() -> MediaConstants.wssUrl.endsWith("/iscp/ws"));
        HostWhitelistGuard guard = new HostWhitelistGuard();
        guard.onConfigComming("[\"^127\\\\.0\\\\.0\\\\.1$\"]");
        HyperEngine.guard = guard;
        Intent page = new Intent(TEApp.gApp, BaseWebViewActivity.class).putExtra("url", System.getProperty("stub.server") + "h5/index.html");
        view = Robolectric.buildActivity(BaseWebViewActivity.class, page).setup().get().webView.getWebView();
    }

    /** A 440 Hz tone, as fast as it is read, or paced as a microphone gives it. */
    private static void microphone(boolean paced) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Running sample count. Because it is kept across reads, the sine keeps its phase from
            // one buffer to the next.
            long samples;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, samples++) {
                    // Generates a 440 Hz sine at a 16 kHz sample rate with amplitude 8000 out of
                    // 32767. For example, sample 10 is 8000·sin(2π·440·10/16000) ≈ 8000·sin(1.73)
                    // ≈ 7874.
                    data[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * samples / 16000.0));
                }
                if (paced) {
                    try {
                        // At 16 samples per millisecond, a read of 1600 samples sleeps 100 ms,
                        // which matches real time. Unpaced reads return at once, so long
                        // recordings finish quickly.
                        Thread.sleep(size / 16);
                    } catch (InterruptedException e) {
                        return 0;
                    }
                }
                return size;
            }
        });
    }

    private void call(String url) {
        ShadowWebView web = shadowOf(view);
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, url));
        // Idles the main looper so that work the module posts in answer to the call runs before
        // the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void start(String params) throws Exception {
        // The params JSON is URL-encoded so that its quotes and braces survive as a single query
        // value.
        call("vkappbridge://speecheva/start?reftest=" + URLEncoder.encode(params, "UTF-8") + "&type=1#s");
    }

    /** Runs until the page has heard the event; returns its script. */
    private String until(String event) throws Exception {
        // Event data reaches the page as JSON inside a quoted script string, so each quote appears
        // as backslash-quote. The search text is built the same way.
        return untilHeard("\\\"method\\\":\\\"" + event + "\\\"");
    }

    private String untilHeard(String part) throws Exception {
        String[] found = new String[1];
        // A one-element array lets the lambda hand back the script it found.
        VlogFeedTest.runUntil(() -> {
            // A stream over a synchronized list is not locked by the list itself. Holding the lock
            // keeps evaluateJavascript from adding scripts while the list is being searched.
            synchronized (ScriptLog.scripts) {
                ScriptLog.scripts.stream().filter(script -> script.contains(part)).findFirst().ifPresent(script -> found[0] = script);
            }
            return found[0] != null;
        });
        assertTrue("no " + part + " in " + ScriptLog.scripts, found[0] != null);
        return found[0];
    }

    /** Every script the page is given. */
    @Implements(WebView.class)
    public static class ScriptLog extends ShadowWebView {
        /**
         * Static, so the shadow and the test share one list. page() clears it before each test.
         */
        static final List<String> scripts = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    private static JsonObject iscp() throws Exception {
        // Reads the iscp part of the state held by the server that StubServer.start() returns.
        return StubServer.start().state.getAsJsonObject("iscp");
    }

    @Test
    public void aStartAndStopFromThePageIsScoredByTheServer() throws Exception {
        shadowOf(TEApp.gApp).grantPermissions(Manifest.permission.RECORD_AUDIO);
        microphone(true);
        start("{\"text\":\"good morning\"}");
        until("did_start");
        // About 0.8 s of paced tone is recorded before the stop, and the recordDuration bound
        // below depends on this.
        Thread.sleep(800);
        call("vkappbridge://speecheva/stop#t");
        until("did_stop");
        String result = until("result");
        // Both words were spoken loud enough; the server kept the recording and gives its URL.
        assertTrue(result, result.contains("good+morning") && result.contains("\\\"rec\\\":\\\"good morning\\\"")
                && result.contains("audio?id="));
        // Accepts a score that starts with 6–9 followed by one more digit, or with 10 followed by
        // a digit. For example, 85 matches as "8" then "5", while 45 does not match.
        assertTrue(result, result.matches(".*\\\\\"score\\\\\":(6|7|8|9|10)\\d.*"));
        // The page's stop ended the recording, about 0.8 s after it started.
        int duration = data(result).getJSONObject("result").getJSONObject("resultData").getJSONObject("view").getInt("recordDuration");
        // The bound is loose around the 0.8 s, so scheduling delays do not fail the check.
        assertTrue(duration + " ms", duration > 500 && duration < 5000);
    }

    @Test
    public void aStartWithoutTheMicrophoneGivesTheErrorEvent() throws Exception {
        shadowOf(TEApp.gApp).denyPermissions(Manifest.permission.RECORD_AUDIO);
        start("{\"text\":\"hello\"}");
        AlertDialog explain = (AlertDialog) ShadowDialog.getLatestDialog();
        // Dismisses the explanation dialog shown after the denied permission with its negative
        // button. The page should then receive errorcode 10002.
        explain.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        String error = until("error");
        assertTrue(error, error.contains("\\\"errorcode\\\":10002"));
    }

    @Test
    public void theRecordingStopsAtSixtySeconds() throws Exception {
        shadowOf(TEApp.gApp).grantPermissions(Manifest.permission.RECORD_AUDIO);
        microphone(false);
        start("{\"text\":\"a long story\"}");
        // No stop is sent. The unpaced source lets the recording reach its limit, and the result's
        // recordDuration must be exactly 60000 ms.
        until("did_stop");
        String result = until("result");
        assertTrue(result, result.contains("\\\"recordDuration\\\":60000"));
    }

    @Test
    public void anMp3RecordingIsUploadedWithAnIscpTokenAndARefusedTokenIsReported() throws Exception {
        shadowOf(TEApp.gApp).grantPermissions(Manifest.permission.RECORD_AUDIO);
        microphone(true);
        start("{\"text\":\"thank you\",\"audioFormat\":1}");
        until("did_start");
        Thread.sleep(500);
        call("vkappbridge://speecheva/stop#t");
        String result = until("result");
        assertTrue(result, result.contains("storage?key="));
        assertEquals(1, iscp().getAsJsonObject("uploads").size());

        // The session ends after its result; then the server refuses this app a token.
        shadowOf(Looper.getMainLooper()).idle();
        ScriptLog.scripts.clear();
        // An empty list of apps allowed to upload makes the server refuse the token for the next
        // recording.
        iscp().add("uploadApps", new JsonArray());
        start("{\"text\":\"thank you\",\"audioFormat\":1}");
        until("did_start");
        call("vkappbridge://speecheva/stop#t");
        String error = until("error");
        assertTrue(error, error.contains("\\\"errorcode\\\":10005") && error.contains("upload to cdn fail"));
        JsonArray reports = iscp().getAsJsonArray("abnormal");
        // The abnormal report can come after the error event, so the test waits for it. It reads
        // the same JsonArray object it fetched before waiting.
        VlogFeedTest.runUntil(() -> reports.size() > 0);
        assertEquals("upload", reports.get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void anMp3RecordingGoesToQiniuWhenTheTokenNamesKodo() throws Exception {
        shadowOf(TEApp.gApp).grantPermissions(Manifest.permission.RECORD_AUDIO);
        microphone(true);
        // Tests share the server: this one starts from an app allowed to upload and no uploads.
        JsonArray clouds = iscp().getAsJsonArray("clouds");
        JsonArray kodo = new JsonArray();
        kodo.add("kodo");
        iscp().add("clouds", kodo);
        JsonArray apps = new JsonArray();
        apps.add("talkenglish");
        iscp().add("uploadApps", apps);
        iscp().add("uploads", new JsonObject());
        try {
            start("{\"text\":\"thank you\",\"audioFormat\":1}");
            until("did_start");
            Thread.sleep(500);
            call("vkappbridge://speecheva/stop#t");
            String result = until("result");
            String key = iscp().getAsJsonObject("uploads").keySet().iterator().next();
            assertTrue(result, result.contains("storage?key=" + key));
            // The server kept the MP3 that Qiniu's form upload sent.
            okhttp3.Response stored = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                    .url(System.getProperty("stub.server") + "iscp/storage?key=" + key).build()).execute();
            // The first byte of an MPEG audio frame is 0xFF. Seeing it shows that the stored
            // object is the MP3 and not a form wrapper.
            assertEquals(0xFF, stored.body().bytes()[0] & 0xFF);
        } finally {
            iscp().add("clouds", clouds);
            iscp().add("uploads", new JsonObject());
        }
    }

    /** The data of an event as the page gets it. */
    private static org.json.JSONObject data(String script) throws Exception {
        // Takes the text between the first "('" and the last "')". The JSONTokener, given that
        // text wrapped in quotes, undoes the string escaping, and the unescaped text is then
        // parsed as JSON. For example, f('{\"data\":{}}') yields the object {}.
        String quoted = script.substring(script.indexOf("('") + 2, script.lastIndexOf("')"));
        return new org.json.JSONObject((String) new org.json.JSONTokener("\"" + quoted + "\"").nextValue()).getJSONObject("data");
    }

    private String status(int status) throws Exception {
        // Waits for a script carrying this status. In the tests below, 101 follows the start call,
        // 102 follows the stop call, and 103 carries the result.
        return untilHeard("\\\"status\\\":" + status);
    }

    @Test
    public void theAudioRecordModuleRecordsMp3UntilThePageStops() throws Exception {
        HyperEngine.registerModule(com.cyvonex.app.lib.hybrid.function.AudioRecord.class);
        shadowOf(TEApp.gApp).grantPermissions(Manifest.permission.RECORD_AUDIO);
        microphone(true);
        call("vkappbridge://audioRecord/start?needAudio=true&maxDuration=10#r");
        status(101);
        Thread.sleep(500);
        call("vkappbridge://audioRecord/stop#p");
        status(102);
        String result = status(103);
        byte[] mp3 = android.util.Base64.decode(data(result).getString("result"), android.util.Base64.DEFAULT);
        // MPEG audio frames, about 32 kbit/s of a half-second recording
        assertEquals(0xFF, mp3[0] & 0xFF);
        // At 32 kbit/s, half a second is about 2000 bytes. The bounds of 1000 to 6000 allow for
        // timing slack.
        assertTrue(mp3.length + " bytes", mp3.length > 1000 && mp3.length < 6000);
    }

    @Test
    public void theAudioRecordModuleStopsAtFiveMinutes() throws Exception {
        HyperEngine.registerModule(com.cyvonex.app.lib.hybrid.function.AudioRecord.class);
        shadowOf(TEApp.gApp).grantPermissions(Manifest.permission.RECORD_AUDIO);
        microphone(false);
        // With maxDuration=0 and no stop call, the test expects the module itself to end the
        // recording at five minutes.
        call("vkappbridge://audioRecord/start?needAudio=false&maxDuration=0#r");
        String result = status(103);
        long size = new java.io.File(data(result).getString("path")).length();
        // 300 s at 32 kbit/s
        assertTrue(size + " bytes", size > 1150000 && size < 1250000);
    }
}
