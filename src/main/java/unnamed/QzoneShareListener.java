/*
 * Handles the result of a Qzone share started by Share2QzoneActivity. Cancel and error report
 * CANCEL or FAILED to ShareManager and finish the activity. On success it sends two analytics
 * events and then either hands off to the share SDK's tracking callback or reports SUCCESS and
 * finishes.
 */
package unnamed;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.cyvonex.app.share.controller.Share2QzoneActivity;
import com.cyvonex.app.share.helper.ShareUtils;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share_sdk.R;
import org.json.JSONException;
import org.json.JSONObject;

public final class QzoneShareListener implements IUiListener {
    public final Share2QzoneActivity activity;

    public QzoneShareListener(Share2QzoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        // Cancel reports the result before finishing and shows no toast.
        ShareManager.getInstance().notifyResult(ShareChannel.qqzone, ShareResult.CANCEL);
        this.activity.finish();
    }

    @Override
    public final void onComplete(Object o) {
        // JSON fields are added in a try block; a JSONException skips the remaining fields, but
        // the partly filled object is still tracked.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("trigger_id", "parent_app_pickshare_success_trigger");
            jSONObject.put("trigger_content", ShareManager.getInstance().getLink());
            jSONObject.put("sharechannel_id", "sharechannel_Qzone");
            jSONObject.put("$url", ShareManager.getInstance().getUrl());
            jSONObject.put("app_kid_id", ShareManager.getInstance().getAppKidId());
        } catch (JSONException unused) {
        }
        AnalyticsConstants.trackSensor("app_trigger", jSONObject);
        EventBuilder eventBuilder = new EventBuilder("parent_app_pickshare_success_trigger");
        eventBuilder.put("sharechannel_Qzone", "content");
        // When no share params are set, the title and URL are sent as empty text.
        eventBuilder.put(ShareInfoProvider.getShareParams() != null ? ShareInfoProvider.getShareParams().get("shareTitle") : "", "$title");
        eventBuilder.put(ShareInfoProvider.getShareParams() != null ? ShareInfoProvider.getShareParams().get("shareUrl") : "", "$url");
        eventBuilder.put(ShareManager.getInstance().shareData.getTitle(), "content_title");
        EventPayload eventRecord = eventBuilder.build();
        Share2QzoneActivity share2QzoneActivity = this.activity;
        eventRecord.send(share2QzoneActivity);
        // The tracking path shows the loading view (0 is View.VISIBLE) and passes the share
        // details and a ZTrackCallbackHolder bound to this listener to the SDK's track callback.
        if (ShareManager.getInstance().shouldTrack()) {
            share2QzoneActivity.loadingView.setVisibility(0);
            ShareUtils shareSdkManager = ShareUtils.getInstance(share2QzoneActivity);
            String trackContent = ShareManager.getInstance().getTrackContent();
            String shareUrl = ShareManager.getInstance().getUrl();
            String kidId = ShareManager.getInstance().getAppKidId();
            String trackExtra = ShareManager.getInstance().getParentId();
            ZTrackCallbackHolder zTrackCallbackHolder = new ZTrackCallbackHolder(this);
            ShareUtils.OnTrackCallback shareUtils$OnTrackCallback = shareSdkManager.trackCallback;
            if (shareUtils$OnTrackCallback != null) {
                shareUtils$OnTrackCallback.onTrackTrigger(this.activity, "sharechannel_Qzone", trackContent, shareUrl, kidId, trackExtra, zTrackCallbackHolder);
                return;
            }
            // Whether or not a track callback is set, this path returns without reporting a result
            // or finishing the activity.
            return;
        }
        int code = Share2QzoneActivity.DEFAULT_CODE;
        // The success toast appears only when the share data asks for result toasts; the result is
        // reported either way.
        if (ShareManager.getInstance().shareData.isShowResultToast()) {
            ToastUtils2.show(share2QzoneActivity, share2QzoneActivity.getString(R.string.lib_share_errcode_success));
        }
        ShareManager.getInstance().notifyResult(ShareChannel.qqzone, ShareResult.SUCCESS);
        share2QzoneActivity.finish();
    }

    @Override
    public final void onError(UiError uiError) {
        int code = Share2QzoneActivity.DEFAULT_CODE;
        Share2QzoneActivity share2QzoneActivity = this.activity;
        // Error handling ignores the UiError contents and uses the generic deny message.
        if (ShareManager.getInstance().shareData.isShowResultToast()) {
            ToastUtils2.show(share2QzoneActivity, share2QzoneActivity.getString(R.string.lib_share_errcode_deny));
        }
        ShareManager.getInstance().notifyResult(ShareChannel.qqzone, ShareResult.FAILED);
        share2QzoneActivity.finish();
    }
}
