package com.cyvonex.app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.app.share.controller.Share2WeChatActivity;
import com.cyvonex.app.share.controller.ShareEntryActivity;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareDataBean;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share_sdk.R;
import com.cyvonex.app.talkenglish.TEApp;
import com.cyvonex.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import configtool.ConfigToolProvider;
import stubserver.StubServer;
import unnamed.ShareChannelUtils;
import unnamed.ShareManager;

/** Sharing from a screen of the app: the chooser, then WeChat; the test plays the WeChat app. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private final List<String> results = new ArrayList<>();

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Before
    public void start() {
        Robolectric.setupContentProvider(ConfigToolProvider.class, ConfigToolProvider.AUTHORITY);
        TEApp.gApp.init();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature(weChatCertificate())};
        Shadows.shadowOf(TEApp.gApp.getPackageManager()).installPackage(weChat);
    }

    /** The WeChat app's certificate, as the WeChat SDK checks it before it hands WeChat a request. */
    static String weChatCertificate() {
        try (java.io.InputStream in = IWXAPI.class.getResourceAsStream("WXApiImplComm.class")) {
            String bytes = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher cert = java.util.regex.Pattern.compile("308202[0-9a-f]{200,}").matcher(bytes);
            assertTrue(cert.find());
            return cert.group();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static ShareDataBean link() {
        ShareDataBean bean = new ShareDataBean();
        bean.setTitle("Lesson 3");
        bean.setDescription("My child's lesson");
        bean.setLink("https://h5.example/lesson/3");
        return bean;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What WeChat was asked for: the request the SDK handed to the WeChat app. */
    static SendMessageToWX.Req sentToWeChat() {
        Intent toWeChat = shadowOf(TEApp.gApp).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        return new SendMessageToWX.Req(toWeChat.getExtras());
    }

    /** WeChat's reply, delivered to the app's entry as the WeChat app does. */
    static void weChatAnswers(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = TEApp.gApp.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=";
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent answer = shadowOf(TEApp.gApp).getNextStartedActivity();
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
    }

    @Test
    public void chooserOffersTheChannelsAndWeChatSendsTheLinkAndItsReplyReachesTheCaller() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShareManager.getInstance().startShareWithChannels(caller, link(), ShareChannelUtils.parseChannels(""),
                (channel, result) -> results.add(channel + " " + result));
        Intent selector = shadowOf(caller).getNextStartedActivity();
        ShareEntryActivity chooser = Robolectric.buildActivity(ShareEntryActivity.class, selector).setup().get();
        idle();
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.rl_choose_channel).getVisibility());
        // Without a video link, Douyin is left out.
        RecyclerView list = chooser.findViewById(R.id.channel_recycleview);
        assertEquals(4, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 300);
        list.getChildAt(0).performClick();

        Intent weChatScreen = shadowOf(chooser).getNextStartedActivity();
        assertEquals(Share2WeChatActivity.class.getName(), weChatScreen.getComponent().getClassName());
        Share2WeChatActivity screen = Robolectric.buildActivity(Share2WeChatActivity.class, weChatScreen).setup().get();
        idle();
        assertTrue(screen.isFinishing());
        SendMessageToWX.Req req = sentToWeChat();
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("Lesson 3", req.message.title);
        assertEquals("My child's lesson", req.message.description);
        assertEquals("https://h5.example/lesson/3", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0);

        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertEquals(List.of("wechat SUCCESS"), results);
    }
}
