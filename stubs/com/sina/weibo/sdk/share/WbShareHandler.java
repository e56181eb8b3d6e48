// Stand-in for the Weibo share SDK 4.x (not served): hands the message to the Weibo app
// (com.sina.weibo) and reads the Weibo app's answer, which comes back to the sharing activity as a
// new intent with the result code "weibo_result" (0 sent, 1 cancelled, anything else failed).
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.BaseMediaObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

public final class WbShareHandler {
    public static final String WEIBO_PACKAGE = "com.sina.weibo";
    public static final String RESULT = "weibo_result";

    private final Activity activity;
    private boolean registered;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        registered = WbSdk.getAuthInfo() != null;
        return registered;
    }

    /** Sends the message to the Weibo app; false when the app was not registered first. */
    public boolean shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        if (!registered) {
            return false;
        }
        Bundle extras = new Bundle();
        extras.putString("appKey", WbSdk.getAuthInfo().appKey);
        extras.putString("appPackage", activity.getPackageName());
        extras.putString("callerActivity", activity.getClass().getName());
        if (message.textObject != null) {
            extras.putString("text", message.textObject.text);
        }
        if (message.imageObject != null) {
            extras.putInt("imageBytes", message.imageObject.imageData == null ? 0 : message.imageObject.imageData.length);
        }
        BaseMediaObject media = message.mediaObject;
        if (media != null) {
            extras.putString("title", media.title);
            extras.putString("description", media.description);
            extras.putString("actionUrl", media.actionUrl);
            extras.putString("identify", media.identify);
        }
        activity.startActivity(new Intent("com.sina.weibo.sdk.action.ACTION_WEIBO_ACTIVITY")
                .setPackage(WEIBO_PACKAGE).putExtras(extras));
        return true;
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || callback == null || !intent.hasExtra(RESULT)) {
            return;
        }
        int code = intent.getIntExtra(RESULT, -1);
        if (code == 0) {
            callback.onWbShareSuccess();
        } else if (code == 1) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }
}
