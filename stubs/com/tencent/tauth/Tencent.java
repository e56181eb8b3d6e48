// Stand-in for the QQ open SDK (com.tencent.tauth, not served): hands a share to the QQ app
// (com.tencent.mobileqq), started for a result; QQ answers the sharing activity's
// onActivityResult, whose data carries "qq_result" (0 shared, 1 cancelled, else an error with
// "qq_error"), and onActivityResultData turns that into the listener's call.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

public class Tencent {
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final int REQUEST_SHARE_TO_QQ = 11101;
    public static final int REQUEST_SHARE_TO_QZONE = 11102;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        send(activity, "shareToQQ", params, REQUEST_SHARE_TO_QQ);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        send(activity, "shareToQzone", params, REQUEST_SHARE_TO_QZONE);
    }

    private void send(Activity activity, String action, Bundle params, int requestCode) {
        Intent intent = new Intent("com.tencent.mobileqq.action." + action).setPackage(QQ_PACKAGE)
                .putExtras(params).putExtra("appId", appId).putExtra("appPackage", activity.getPackageName());
        activity.startActivityForResult(intent, requestCode);
    }

    /** False when the result is not QQ's answer to a share. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_SHARE_TO_QQ && requestCode != REQUEST_SHARE_TO_QZONE) {
            return false;
        }
        if (listener == null) {
            return true;
        }
        int code = data == null ? 1 : data.getIntExtra("qq_result", 1);
        if (resultCode == Activity.RESULT_CANCELED || code == 1) {
            listener.onCancel();
        } else if (code == 0) {
            listener.onComplete(new JSONObject());
        } else {
            listener.onError(new UiError(code, data.getStringExtra("qq_error"), null));
        }
        return true;
    }
}
