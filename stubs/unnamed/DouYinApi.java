// Stand-in for the Douyin open SDK's API (not served; renamed into unnamed in the app): hands a
// share request to the Douyin app (com.ss.android.ugc.aweme) and reads the Douyin app's answer,
// which comes back to the caller's entry activity (callerLocalEntry) with the extras "douyin_type"
// (4 for a share), "douyin_error_code" and "douyin_error_msg".
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

import java.util.ArrayList;

public final class DouYinApi {
    public static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
    public static final String TYPE = "douyin_type";
    public static final String ERROR_CODE = "douyin_error_code";
    public static final String ERROR_MSG = "douyin_error_msg";

    private final Activity activity;
    private final DouYinConfig config;

    DouYinApi(Activity activity, DouYinConfig config) {
        this.activity = activity;
        this.config = config;
    }

    /** Sends the media to the Douyin app; false without a client key or media. */
    public boolean share(ShareRequest request) {
        if (config == null || request.mediaContent == null || request.mediaContent.mediaObject == null) {
            return false;
        }
        Object media = request.mediaContent.mediaObject;
        boolean video = media instanceof VideoShareData;
        ArrayList<String> paths = video ? ((VideoShareData) media).videoPaths : ((ImageShareData) media).imagePaths;
        activity.startActivity(new Intent("com.ss.android.ugc.aweme.share").setPackage(DOUYIN_PACKAGE)
                .putExtra("client_key", config.clientKey)
                .putExtra("caller_package", activity.getPackageName())
                .putExtra("caller_local_entry", request.callerLocalEntry)
                .putExtra("media_type", video ? "video" : "image")
                .putStringArrayListExtra("media_paths", new ArrayList<>(paths)));
        return true;
    }

    /** Hands the Douyin app's answer in the intent to the handler; false when it holds none. */
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (intent == null || !intent.hasExtra(TYPE)) {
            handler.onErrorIntent(intent);
            return false;
        }
        DouYinBaseResp resp = new DouYinBaseResp(intent.getIntExtra(TYPE, 0));
        resp.errorCode = intent.getIntExtra(ERROR_CODE, -1);
        resp.errorMsg = intent.getStringExtra(ERROR_MSG);
        handler.onResp(resp);
        return true;
    }
}
