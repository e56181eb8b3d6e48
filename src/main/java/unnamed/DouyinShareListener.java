/*
 * Handles the album-permission outcome for the ShareChannel.douyin share activity. On either
 * failure path it stores a fixed failure reason in the ShareManager singleton, reports FAILED for
 * that channel and finishes the activity; the deny path also shows a toast first. On success it
 * shows the loading view, sends two click-analytics events built from ShareManager and
 * ShareInfoProvider data, then either hands off to the ShareUtils track callback or starts the
 * download directly.
 */
package unnamed;

import android.view.View;

import com.cyvonex.app.share.controller.Share2DouYinActivity;
import com.cyvonex.app.share.helper.ShareUtils;
import com.cyvonex.app.share.iinterface.AlbumPermissionListener;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share_sdk.R;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Purpose Of This Class: 抖音分享的相册权限回调
 */
public final class DouyinShareListener implements AlbumPermissionListener {

    public final Share2DouYinActivity activity;

    public DouyinShareListener(Share2DouYinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void photoAlbumPermissionAskAgain() {
        String errorMsg = "权限错误";
        ShareManager.getInstance().failReason = errorMsg;
        ShareManager.getInstance().notifyResult(ShareChannel.douyin, ShareResult.FAILED);
        activity.finish();
    }

    @Override
    public final void photoAlbumPermissionFailed() {
        // Unlike photoAlbumPermissionAskAgain, this path shows the deny message as a toast before
        // reporting the failure.
        ToastUtils2.show(activity, activity.getString(R.string.lib_share_errcode_deny));
        String errorMsg = "权限错误";
        ShareManager.getInstance().failReason = errorMsg;
        ShareManager.getInstance().notifyResult(ShareChannel.douyin, ShareResult.FAILED);
        activity.finish();
    }

    @Override
    public final void photoAlbumPermissionSucceed() {
        activity.loadingView.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        // Any JSONException while filling the properties is swallowed, so the event is still sent
        // with whatever fields were added before the failure.
        try {
            jsonObject.put("click_id", "parent_app_picksharechannel_click");
            jsonObject.put("sharechannel_id", "sharechannel_douyin");
            jsonObject.put("click_content", ShareManager.getInstance().getSourceLinks().toString());
            jsonObject.put("$url", ShareManager.getInstance().getUrl());
            jsonObject.put("app_kid_id", ShareManager.getInstance().getAppKidId());
        } catch (JSONException ignored) {
        }
        AnalyticsConstants.trackSensor("app_click", jsonObject);

        EventBuilder eventBuilder = new EventBuilder("parent_app_picksharechannel_click");
        eventBuilder.put("sharechannel_douyin", "content");
        // When getShareParams() returns null an empty string is used instead, for both the title
        // and the url.
        eventBuilder.put(ShareInfoProvider.getShareParams() != null ? ShareInfoProvider.getShareParams().get("shareTitle") : "", "$title");
        eventBuilder.put(ShareInfoProvider.getShareParams() != null ? ShareInfoProvider.getShareParams().get("shareUrl") : "", "$url");
        eventBuilder.put(ShareManager.getInstance().shareData.getTitle(), "content_title");
        eventBuilder.build().send(activity);

        // When tracking is required the download is not started here; control passes to the track
        // callback with a DouyinShareTrackListener on this activity, and if no callback is
        // registered nothing further happens.
        if (ShareManager.getInstance().shouldTrack()) {
            ShareUtils shareSdkManager = ShareUtils.getInstance(activity);
            String trackContent = ShareManager.getInstance().getTrackContent();
            String url = ShareManager.getInstance().getUrl();
            String appKidId = ShareManager.getInstance().getAppKidId();
            String parentId = ShareManager.getInstance().getParentId();
            DouyinShareTrackListener trackListener = new DouyinShareTrackListener(activity);
            ShareUtils.OnTrackCallback trackCallback = shareSdkManager.trackCallback;
            if (trackCallback != null) {
                trackCallback.onTrackClick(activity, "sharechannel_wechat", trackContent, url, appKidId, parentId, trackListener);
            }
        } else {
            activity.startDownload();
        }
    }
}
