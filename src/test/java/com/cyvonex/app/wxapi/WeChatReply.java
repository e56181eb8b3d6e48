/*
 * Delivers a WeChat SDK response to the app the way the WeChat app would. The response is packed
 * into a Bundle and sent through MMessageActV2 to this package's WXEntryActivity. The Intent that
 * the send starts is then caught, given a token extra, and used to run that activity.
 */
package com.cyvonex.app.wxapi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.cyvonex.app.talkenglish.TEApp;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;

/** Plays the WeChat app's part: its answer is delivered to the app's entry as WeChat delivers it. */
public final class WeChatReply {
    private WeChatReply() {
    }

    public static void deliver(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = TEApp.gApp.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=";
        MMessageActV2.send(TEApp.gApp, args);
        // Robolectric records the started activity instead of running it, so the recorded Intent
        // is taken back here and the activity is built from it below.
        Intent answer = shadowOf(TEApp.gApp).getNextStartedActivity();
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
    }
}
