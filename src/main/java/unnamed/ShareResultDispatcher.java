/*
 * Turns a dispatched share result string into tracking and a reported outcome. For ok it sends an
 * app_trigger sensor event, then either hands off to the share track callback or reports SUCCESS.
 * user_cancel reports CANCEL, and auth_denied or any other value reports FAILED. A toast with a
 * matching message may follow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cyvonex.app.share.helper.ShareUtils;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share_sdk.R;
import cn.com.cyvonex.engine.suits.vklogincore.wx.IDispatchListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShareResultDispatcher implements IDispatchListener {

    @Override
    public final void dispatchData(String data) {

        // 0 means no message. It stays 0 for user_cancel, so a cancel never shows a toast.
        int resId = 0;

        if (TextUtils.equals(data, "ok")) {

            JSONObject shareJson = new JSONObject();
            String trigger_contentId = null;
        try {
            shareJson.put("trigger_id", "parent_app_pickshare_success_trigger");
            shareJson.put("trigger_content", ShareManager.getInstance().getLink());

            if (ShareManager.getInstance().shareData.getShareChanel() == ShareChannel.moments) {
                shareJson.put("sharechannel_id", "sharechannel_moment");
                // Only the moments and wechat channels set a channel id. For any other channel,
                // trigger_contentId stays null and is passed on as null.
                trigger_contentId = "sharechannel_moment";
            } else if (ShareManager.getInstance().shareData.getShareChanel() == ShareChannel.wechat) {
                shareJson.put("sharechannel_id", "sharechannel_wechat");
                trigger_contentId = "sharechannel_wechat";
            }

            shareJson.put("$url", ShareManager.getInstance().getUrl());
            shareJson.put("app_kid_id", ShareManager.getInstance().getAppKidId());
        } catch (JSONException e) {
            // tracking goes on with the fields that were set
        }

            // The top activity is read once here and reused below. With no activity on top, the
            // sensor event is skipped.
            Activity topActivity = ActivityTracker.getTopActivity();
            if (topActivity != null) {
                AnalyticsConstants.trackSensor("app_trigger", shareJson);
            }

        // When tracking is requested and an activity is on top, the result goes to the ShareUtils
        // track callback along with a ShareTrackCallback for this dispatcher. The method then
        // returns before notifyResult and the toast, and if no track callback is set, nothing
        // further happens.
        if (ShareManager.getInstance().shouldTrack() && topActivity != null) {
            ShareUtils shareSdkManager = ShareUtils.getInstance(topActivity);
            String trackContent = ShareManager.getInstance().getTrackContent();
            String url = ShareManager.getInstance().getUrl();
            String appKidId = ShareManager.getInstance().getAppKidId();
            String parentId = ShareManager.getInstance().getParentId();
            ShareTrackCallback callback = new ShareTrackCallback(this);
            ShareUtils.OnTrackCallback trackCallback = shareSdkManager.trackCallback;
            if (trackCallback != null) {
                trackCallback.onTrackTrigger(topActivity, trigger_contentId, trackContent, url, appKidId, parentId, callback);
            }
            return;
        }

        resId = R.string.lib_share_errcode_success;

        ShareManager.getInstance().notifyResult(ShareManager.getInstance().shareData.getShareChanel(), ShareResult.SUCCESS);

        } else if (TextUtils.equals(data, "user_cancel")) {
            ShareManager.getInstance().notifyResult(ShareManager.getInstance().shareData.getShareChanel(), ShareResult.CANCEL);
        } else if (TextUtils.equals(data, "auth_denied")) {
            resId = R.string.lib_share_errcode_deny;
            ShareManager.getInstance().notifyResult(ShareManager.getInstance().shareData.getShareChanel(), ShareResult.FAILED);
        } else {
            resId = R.string.lib_share_errcode_unknown;
            ShareManager.getInstance().notifyResult(ShareManager.getInstance().shareData.getShareChanel(), ShareResult.FAILED);
        }

        Context context = ActivityTracker.getTopActivity();
        // A toast appears only when a message was chosen, the share data asks for result
        // toasts and some activity is on top.
        if (resId != 0 && context != null && ShareManager.getInstance().shareData.isShowResultToast()) {
            ToastUtils2.showToast(context, context.getString(resId));
        }
    }
}
