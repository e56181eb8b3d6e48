/*
 * Drives the share library end to end under Robolectric, playing each outside app (WeChat, Weibo,
 * QQ, Douyin) from its side of the intents, provider or reply hook. Each test starts a share from
 * a plain activity or from an H5 page in the hybrid container, then builds by hand every screen
 * the previous one started: the chooser, then the channel's screen. It then checks what the
 * outside app was handed and feeds back that app's answer. The answer must reach the caller's
 * callback as "channel RESULT" or the page's JavaScript callback. A stub server shared by the
 * class serves pages and media, issues tokens and records tracking events.
 */
package com.cyvonex.app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.app.share.controller.Share2DouYinActivity;
import com.cyvonex.app.share.controller.Share2QzoneActivity;
import com.cyvonex.app.share.controller.Share2SinaActivity;
import com.cyvonex.app.share.controller.Share2WeChatActivity;
import com.cyvonex.app.share.controller.ShareEntryActivity;
import com.cyvonex.app.share.controller.douyinapi.DouYinEntryActivity;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareDataBean;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share.model.ShareType;
import com.cyvonex.app.share_sdk.R;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.app.wxapi.WeChatReply;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.cyvonex.app.lib.hybrid.HostWhitelistGuard;
import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;
import com.cyvonex.app.share.module.ShareModule;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.webview.HyperWebView;

import configtool.ConfigToolProvider;
import stubserver.StubServer;
import com.cyvonex.app.share.helper.ToMiniProgramService;
import unnamed.RouteConfig;
import unnamed.ShareChannelUtils;
import unnamed.ShareManager;

/** Sharing from a screen of the app: the chooser, then WeChat; the test plays the WeChat app. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Started once for the whole class and shared by every test; it serves the H5 page and media
     * files, issues auth tokens and records tracking events in its state.
     */
    private static StubServer server;
    /**
     * Filled by each share callback with "channel result"; JUnit builds a new test instance per
     * test, so it starts empty in every test.
     */
    private final List<String> results = new ArrayList<>();

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void start() {
        // Runs before every test, since each Robolectric test gets a fresh application and package
        // manager.
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        // Total blocks are 1 << 20 = 1,048,576, with 1 << 19 = 524,288 of them both free and
        // available.
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19); // a device's free disk (Robolectric's has none), which a download of known length checks
        TEApp.gApp.init();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The signature comes from the WeChat SDK's own class bytes, so the installed package
        // passes the SDK's signature check and the SDK will start it.
        weChat.signatures = new Signature[] {new Signature(weChatCertificate())};
        Shadows.shadowOf(TEApp.gApp.getPackageManager()).installPackage(weChat);
    }

    /** The WeChat app's side of opening a mini program: WeChat is asked through its provider. */
    public static class WeChatProvider extends android.content.ContentProvider {
        static android.net.Uri asked;
        static String args;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            asked = uri;
            // Flattens projection, selection and selection arguments into one string, so a test
            // can check for a value with contains wherever the SDK put it.
            args = java.util.Arrays.toString(projection) + selection + java.util.Arrays.toString(selectionArgs);
            // A null cursor is all the caller gets back; the test needs only the recorded request.
            return null;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The WeChat app's certificate, as the WeChat SDK checks it before it hands WeChat a request. */
    static String weChatCertificate() {
        // Reads the SDK's compiled class as a resource from the package that holds IWXAPI.
        try (java.io.InputStream in = IWXAPI.class.getResourceAsStream("WXApiImplComm.class")) {
            // ISO-8859-1 maps every byte to exactly one char, so a regex can search the raw class
            // bytes as text.
            String bytes = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
            // Takes the first run of lowercase hex digits with that prefix and at least 200 more
            // digits after it.
            java.util.regex.Matcher cert = java.util.regex.Pattern.compile("308202[0-9a-f]{200,}").matcher(bytes);
            // Fails the test at once if no such run exists, rather than installing WeChat with an
            // empty signature.
            assertTrue(cert.find());
            return cert.group();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The link share most tests start from; its title, description and URL are the values later
     * asserted on the outgoing intents.
     */
    static ShareDataBean link() {
        ShareDataBean bean = new ShareDataBean();
        bean.setTitle("Lesson 3");
        bean.setDescription("My child's lesson");
        bean.setLink("https://h5.example/lesson/3");
        return bean;
    }

    static void idle() {
        // Runs every task queued on the main looper. It is needed after starting screens or
        // replies whose work is posted rather than run inline.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What WeChat was asked for: the request the SDK handed to the WeChat app. */
    static SendMessageToWX.Req sentToWeChat() {
        // The SDK starts WeChat from the application context, not from the share screen, so the
        // app's shadow holds that intent.
        Intent toWeChat = shadowOf(TEApp.gApp).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // Rebuilds the request from the intent's extras, the bundle form the SDK sends it in.
        return new SendMessageToWX.Req(toWeChat.getExtras());
    }

    /** WeChat's reply, delivered to the app's entry as the WeChat app does. */
    static void weChatAnswers(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        // Goes through the same hook the app's WeChat entry uses, so the reply follows the app's
        // real route to the callback.
        WeChatReply.deliver(resp);
    }

    @Test
    public void chooserOffersTheChannelsAndWeChatSendsTheLinkAndItsReplyReachesTheCaller() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty channel string yields the default channel set; the lambda records each outcome
        // into results.
        ShareManager.getInstance().startShareWithChannels(caller, link(), ShareChannelUtils.parseChannels(""),
                (channel, result) -> results.add(channel + " " + result));
        Intent selector = shadowOf(caller).getNextStartedActivity();
        // The chooser is built from the exact intent the caller started, so it sees the bean and
        // channels the manager packed in.
        ShareEntryActivity chooser = Robolectric.buildActivity(ShareEntryActivity.class, selector).setup().get();
        idle();
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.rl_choose_channel).getVisibility());
        // Without a video link, Douyin is left out.
        RecyclerView list = chooser.findViewById(R.id.channel_recycleview);
        // Four channels, as the comment above notes, because the bean carries no video.
        assertEquals(4, list.getAdapter().getItemCount());
        // The RecyclerView creates no child views until it is measured and laid out; without this,
        // getChildAt(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 300);
        // The first channel is WeChat chat: the next screen is the WeChat one and the scene is the
        // session scene.
        list.getChildAt(0).performClick();

        Intent weChatScreen = shadowOf(chooser).getNextStartedActivity();
        assertEquals(Share2WeChatActivity.class.getName(), weChatScreen.getComponent().getClassName());
        Share2WeChatActivity screen = Robolectric.buildActivity(Share2WeChatActivity.class, weChatScreen).setup().get();
        idle();
        // The WeChat screen hands off to WeChat and finishes in the same setup pass.
        assertTrue(screen.isFinishing());
        SendMessageToWX.Req req = sentToWeChat();
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("Lesson 3", req.message.title);
        assertEquals("My child's lesson", req.message.description);
        assertEquals("https://h5.example/lesson/3", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // A thumbnail is sent even though the bean set no image.
        assertTrue(req.message.thumbData.length > 0);

        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        // Exactly one callback, for the wechat channel, with SUCCESS for ERR_OK.
        assertEquals(List.of("wechat SUCCESS"), results);
    }

    /** An H5 page in the app's container, with the share module registered as the hybrid start does. */
    private static HyperWebView page() {
        HyperEngine.registerModule(ShareModule.class);
        HostWhitelistGuard guard = new HostWhitelistGuard();
        // The JSON text holds the regex ^127\.0\.0\.1$; each Java "\\\\" becomes a JSON "\\",
        // which becomes one regex backslash.
        guard.onConfigComming("[\"^127\\\\.0\\\\.0\\\\.1$\"]");
        HyperEngine.guard = guard;
        // The container is opened on the stub server's page, which the guard above lets through.
        Intent intent = new Intent(TEApp.gApp, BaseWebViewActivity.class).putExtra("url", server.url() + "h5/index.html");
        BaseWebViewActivity activity = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        idle();
        return activity.webView.getWebView();
    }

    private static void call(HyperWebView view, String command) {
        // Feeds the bridge URL to the page's WebViewClient as if the page navigated to it; true
        // means the container took the command instead of loading it.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, command));
        idle();
    }

    /** The share sheet the page asked for, opened over it: the chooser, then the channel's screen. */
    private static void sheetOpens() {
        // A share started from a page starts its chooser from the application context, so the
        // intent is found there and not on an activity.
        Intent selector = shadowOf(TEApp.gApp).getNextStartedActivity();
        ShareEntryActivity chooser = Robolectric.buildActivity(ShareEntryActivity.class, selector).setup().get();
        idle();
        // The command named its channel, so the chooser goes straight to the WeChat screen without
        // a click.
        Robolectric.buildActivity(Share2WeChatActivity.class, shadowOf(chooser).getNextStartedActivity()).setup();
        idle();
    }

    @Test
    public void pageSharesToMomentsAndHearsTheCancel() {
        HyperWebView view = page();
        // The query carries title, description, URL-encoded link and channel; the fragment cb1 is
        // the callback id the answer must carry.
        call(view, "vkappbridge://share/info?title=Lesson%203&description=Done&link=https%3A%2F%2Fh5.example%2Fl%2F3&channel=moments#cb1");
        sheetOpens();
        SendMessageToWX.Req req = sentToWeChat();
        // Moments is sent as the timeline scene, unlike the session scene of a chat share.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("Lesson 3", req.message.title);

        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        String script = shadowOf(view).getLastEvaluatedJavascript();
        // The result is a JSON string inside the evaluated script, so its quotes appear escaped;
        // cancel is reported as result 2 with the channel name.
        assertTrue(script, script.contains("cb1") && script.contains("\\\"result\\\":2") && script.contains("moments"));
    }

    /** A tracked share: the backend records the channel picked and the share done, around WeChat. */
    @Test
    public void aTrackedShareIsRecordedBeforeWeChatAndAfterItsReply() throws Exception {
        // The tracking calls need an authenticated parent, so a server-issued token goes on every
        // request.
        com.cyvonex.app.net.helper.NetHelper.getInstance().addCommonHeader("Authorization", server.issueToken("parent-1"));
        // Reset after the header is added and before the page issues any request.
        com.cyvonex.app.net.api.NetClientFactory.reset();
        HyperWebView view = page();
        // track=1 turns tracking on; trackContent is what the second event must carry back.
        call(view, "vkappbridge://share/info?title=Lesson&link=https%3A%2F%2Fh5.example%2Fl%2F4&channel=moments&track=1&trackContent=lesson4#cb4");
        sheetOpens();
        // Polls up to 100 × 50 ms, five seconds in all, for the first tracking event, which the
        // share records off the main thread.
        for (int i = 0; i < 100 && !server.state.has("shareEvents"); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        // The extra wait and idle let the network response's work reach the main thread before
        // WeChat is checked.
        idle();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sentToWeChat().scene);
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        // The second event is recorded only after WeChat's reply, so this waits for the array to
        // hold two entries.
        for (int i = 0; i < 100 && server.state.getAsJsonArray("shareEvents").size() < 2; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        idle();
        com.google.gson.JsonArray events = server.state.getAsJsonArray("shareEvents");
        // Events come in order: the channel-pick click with the moments channel, then the success
        // trigger with the trackContent.
        assertEquals("parent_app_picksharechannel_click", events.get(0).getAsJsonObject().get("eventName").getAsString());
        assertEquals("sharechannel_moment", events.get(0).getAsJsonObject().get("channel").getAsString());
        assertEquals("lesson4", events.get(1).getAsJsonObject().get("trackContent").getAsString());
        assertEquals("parent_app_pickshare_success_trigger", events.get(1).getAsJsonObject().get("eventName").getAsString());
        String script = shadowOf(view).getLastEvaluatedJavascript();
        // Success is reported to the page as result 0, where cancel gave 2.
        assertTrue(script, script.contains("cb4") && script.contains("\\\"result\\\":0"));
    }

    @Test
    public void pageOpensAMiniProgramAndOneWithoutItsNameIsRefused() {
        HyperWebView view = page();
        // The authority the SDK queries to open a mini program; the query's URI and arguments are
        // recorded by the provider.
        Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
        call(view, "vkappbridge://share/openminiprogram?username=gh_lesson&path=pages%2Findex#cb2");
        // The mini program is opened through a provider query, not an activity start.
        assertEquals("/launchWXMiniprogram", WeChatProvider.asked.getPath());
        assertTrue(WeChatProvider.args.contains("gh_lesson") && WeChatProvider.args.contains("pages/index"));
        // A request that reached WeChat answers the page with result 200.
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("\\\"result\\\":200"));

        call(view, "vkappbridge://share/openminiprogram?path=pages%2Findex#cb3");
        String script = shadowOf(view).getLastEvaluatedJavascript();
        // Without a username the command is answered with result 400 on its own callback id.
        assertTrue(script, script.contains("cb3") && script.contains("\\\"result\\\":400"));

        // Native screens open one through the share library's provider route.
        ToMiniProgramService service = (ToMiniProgramService) RouteConfig.instance.build("/share/open/miniprogram").navigation();
        // A null path still sends the query, since the username reaches the provider.
        service.tominiprogram("gh_other", null);
        assertTrue(WeChatProvider.args, WeChatProvider.args.contains("gh_other"));
    }

    /** Installs a stand-in for another app on the device. */
    static void installed(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        // No signature is set, which is enough for the channels that only look the package up.
        Shadows.shadowOf(TEApp.gApp.getPackageManager()).installPackage(app);
    }

    @Test
    public void weiboGetsTheLinkCardAndItsAnswerReachesTheCaller() {
        installed("com.sina.weibo");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShareDataBean bean = link();
        // A 60 × 60 bitmap marks the share as carrying image data.
        bean.setHasImgData(true);
        bean.setImgBitmap(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        // A preset channel makes the chooser start the channel's screen during its own setup, with
        // no list click.
        bean.setShareChanel(ShareChannel.sina);
        bean.setHasShareChannel(true);
        ShareManager.getInstance().startShare(caller, bean, (channel, result) -> results.add(channel + " " + result));
        ShareEntryActivity chooser = Robolectric.buildActivity(ShareEntryActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Intent sinaScreen = shadowOf(chooser).getNextStartedActivity();
        assertEquals(Share2SinaActivity.class.getName(), sinaScreen.getComponent().getClassName());
        ActivityController<Share2SinaActivity> screen = Robolectric.buildActivity(Share2SinaActivity.class, sinaScreen).setup();
        Intent toWeibo = shadowOf(screen.get()).getNextStartedActivity();
        // The intent is aimed at the Weibo package, carrying the title as text and the link as
        // actionUrl.
        assertEquals("com.sina.weibo", toWeibo.getPackage());
        assertEquals("Lesson 3", toWeibo.getStringExtra("text"));
        assertEquals("https://h5.example/lesson/3", toWeibo.getStringExtra("actionUrl"));

        // Weibo answers the activity that shared, with a new intent.
        screen.newIntent(new Intent(TEApp.gApp, Share2SinaActivity.class).putExtra("weibo_result", 0));
        assertTrue(screen.get().isFinishing());
        assertEquals(List.of("sina SUCCESS"), results);
    }

    @Test
    public void qqGetsTheLinkAndItsAnswerReachesTheCaller() {
        installed("com.tencent.mobileqq");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShareDataBean bean = link();
        bean.setShareChanel(ShareChannel.qqzone);
        bean.setHasShareChannel(true);
        ShareManager.getInstance().startShare(caller, bean, (channel, result) -> results.add(channel + " " + result));
        ShareEntryActivity chooser = Robolectric.buildActivity(ShareEntryActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Intent qqScreen = shadowOf(chooser).getNextStartedActivity();
        // The qqzone channel is served by the Qzone screen, which still targets the mobile QQ
        // package.
        assertEquals(Share2QzoneActivity.class.getName(), qqScreen.getComponent().getClassName());
        Share2QzoneActivity screen = Robolectric.buildActivity(Share2QzoneActivity.class, qqScreen).setup().get();
        Intent toQQ = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", toQQ.getPackage());
        assertEquals("Lesson 3", toQQ.getStringExtra("title"));
        assertEquals("https://h5.example/lesson/3", toQQ.getStringExtra("targetUrl"));

        // QQ answers the activity that shared, as its result.
        shadowOf(screen).receiveResult(toQQ, Activity.RESULT_OK, new Intent().putExtra("qq_result", 0));
        assertTrue(screen.isFinishing());
        assertEquals(List.of("qqzone SUCCESS"), results);
    }

    @Test
    public void aVideoShareDownloadsTheVideoAndHandsItToDouyin() throws Exception {
        installed("com.ss.android.ugc.aweme");
        // Storage permissions are granted up front because the video is written to external
        // storage before Douyin gets its path.
        shadowOf(TEApp.gApp).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShareDataBean bean = link();
        bean.setType(ShareType.video);
        // The video's source is a file on the stub server; this is what the Douyin screen
        // downloads.
        bean.setSourcelinks(new ArrayList<>(List.of(server.url() + "media/vlog1.wav")));
        bean.setShareChanel(ShareChannel.douyin);
        bean.setHasShareChannel(true);
        ShareManager.getInstance().startShare(caller, bean, (channel, result) -> results.add(channel + " " + result));
        ShareEntryActivity chooser = Robolectric.buildActivity(ShareEntryActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Intent douyinScreen = shadowOf(chooser).getNextStartedActivity();
        assertEquals(Share2DouYinActivity.class.getName(), douyinScreen.getComponent().getClassName());
        Share2DouYinActivity screen = Robolectric.buildActivity(Share2DouYinActivity.class, douyinScreen).setup().get();
        // Android's part: the downloader's service (in the app's process) that the download started runs.
        Intent downloader = null;
        // Polls up to 200 × 25 ms, five seconds in all, for the downloader to start its service.
        for (int i = 0; i < 200 && downloader == null; i++) {
            Thread.sleep(25);
            downloader = shadowOf(TEApp.gApp).getNextStartedService();
        }
        assertEquals(FileDownloadService.SharedMainProcessService.class.getName(), downloader.getComponent().getClassName());
        // Robolectric does not run started services, so the test creates it and delivers the start
        // command with flags 0 and start id 1.
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, downloader).create().startCommand(0, 1);
        Intent toDouyin = null;
        for (int i = 0; i < 200 && toDouyin == null; i++) {
            Thread.sleep(25);
            // The downloader hands its news to the main thread a little later.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            toDouyin = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals("com.ss.android.ugc.aweme", toDouyin.getPackage());
        // The caller_local_entry extra names the app's Douyin entry, where Douyin's answer is
        // sent.
        assertEquals(DouYinEntryActivity.class.getName(), toDouyin.getStringExtra("caller_local_entry"));
        File video = new File(toDouyin.getStringArrayListExtra("media_paths").get(0));
        // 44 header bytes plus 8000 × 40 × 2 = 640,000 sample bytes, so the saved file is 640,044
        // bytes, matching the server's file.
        assertEquals(44 + 8000 * 40 * 2, video.length()); // the server's tone: 40 s of 16-bit 8 kHz mono
        assertTrue(screen.isFinishing());

        // Code 0 is success: the entry finishes, the downloaded file is deleted, and the callback
        // gets "douyin SUCCESS".
        assertTrue(douyinAnswers(0).isFinishing());
        assertFalse(video.exists());
        assertEquals(List.of("douyin SUCCESS"), results);

        // A link whose file name has no extension (its last dot is in the server's address) is
        // saved under its time alone, in the same folder.
        File served = java.nio.file.Files.createTempDirectory("media").toFile();
        java.nio.file.Files.write(new File(served, "clip").toPath(), new byte[100]);
        // Makes the stub server serve media from this temporary folder, which holds a 100-byte
        // file named clip.
        System.setProperty("stub.media", served.getPath());
        try {
            bean.setSourcelinks(new ArrayList<>(List.of(server.url() + "media/clip")));
            ShareManager.getInstance().startShare(caller, bean, (channel, result) -> results.add(channel + " " + result));
            chooser = Robolectric.buildActivity(ShareEntryActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
            // This time the Douyin screen is started without driving the downloader's service.
            screen = Robolectric.buildActivity(Share2DouYinActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
            toDouyin = null;
            for (int i = 0; i < 200 && toDouyin == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                toDouyin = shadowOf(screen).getNextStartedActivity();
            }
            video = new File(toDouyin.getStringArrayListExtra("media_paths").get(0));
            // The file still lands in the screen's own folder, with all 100 bytes.
            assertEquals(Share2DouYinActivity.DIR_CYVONEX, video.getParent());
            assertEquals(100, video.length());
        } finally {
            // Cleared even on failure, so later tests get the server's default media.
            System.clearProperty("stub.media");
        }
    }

    /** Douyin's answer to a video share, as the Douyin app sends it to the app's Douyin entry. */
    private static DouYinEntryActivity douyinAnswers(int errorCode) {
        Intent answer = new Intent(TEApp.gApp, DouYinEntryActivity.class)
                .putExtra("douyin_type", 4).putExtra("douyin_error_code", errorCode).putExtra("douyin_error_msg", "busy");
        return Robolectric.buildActivity(DouYinEntryActivity.class, answer).setup().get();
    }

    @Test
    public void douyinsCancelAndFailureReachTheCaller() {
        // No chooser or channel screen is opened: the Douyin entry's answers reach the callback of
        // the last started share.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShareDataBean bean = link();
        bean.setType(ShareType.video);
        ShareManager.getInstance().startShare(caller, bean, (channel, result) -> results.add(channel + " " + result));
        // Code -2 is read as cancel and the entry finishes.
        assertTrue(douyinAnswers(-2).isFinishing());
        douyinAnswers(-1);
        // -2 maps to CANCEL and -1 to FAILED, in the order the answers came.
        assertEquals(List.of("douyin CANCEL", "douyin FAILED"), results);
        // The failure's message, "busy", is kept on the manager's title.
        assertEquals("busy", ShareManager.getInstance().title);
    }

    @Test
    public void anImageShareWithoutItsImageFailsAndNothingGoesToWeChat() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShareDataBean bean = link();
        // An image share with no bitmap set, so the WeChat screen has nothing to send.
        bean.setType(ShareType.img);
        bean.setShareChanel(ShareChannel.moments);
        bean.setHasShareChannel(true);
        ShareManager.getInstance().startShare(caller, bean, (channel, result) -> results.add(channel + " " + result));
        ShareEntryActivity chooser = Robolectric.buildActivity(ShareEntryActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Share2WeChatActivity screen = Robolectric.buildActivity(Share2WeChatActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
        assertTrue(screen.isFinishing());
        // The screen shows a failure toast and reports FAILED for moments before finishing.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("moments FAILED"), results);
        // Nothing was started from the application context, so WeChat was never asked.
        assertEquals(null, shadowOf(TEApp.gApp).getNextStartedActivity());
    }
}
