/*
 * Handles the download that feeds the DouYin share screen. On completion it adds the downloaded
 * value to the activity's pending list. It then wraps that list as image or video content,
 * according to the share type ShareManager holds, and shares it through the activity's API before
 * finishing. Errors and unsupported types report FAILED with a reason and finish the activity. A
 * pause reports CANCEL.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cyvonex.app.share.controller.Share2DouYinActivity;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share.model.ShareType;
import com.cyvonex.app.share_sdk.R;
import com.cyvonex.filedownload.downloadcore.DownloadCallback;

public final class DouYinDownloadCallback implements DownloadCallback {
    public final Share2DouYinActivity activity;

    public DouYinDownloadCallback(Share2DouYinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompleted(ValueHolder info) {
        this.activity.loadingView.setVisibility(View.GONE);
        if (ShareManager.getInstance().getShareType() == ShareType.img.getValue()) {
            // The list object itself goes into the share data, so every value added earlier on
            // this activity is shared together with this one.
            this.activity.pendingTasks.add(info.value);
            ImageShareData image = new ImageShareData();
            image.imagePaths = this.activity.pendingTasks;
            MediaObjectHolder imgObj = new MediaObjectHolder();
            imgObj.mediaObject = image;
            this.activity.downloadHelper.mediaContent = imgObj;
        } else if (ShareManager.getInstance().getShareType() == ShareType.video.getValue()) {
            this.activity.pendingTasks.add(info.value);
            VideoShareData video = new VideoShareData();
            video.videoPaths = this.activity.pendingTasks;
            MediaObjectHolder videoObj = new MediaObjectHolder();
            videoObj.mediaObject = video;
            this.activity.downloadHelper.mediaContent = videoObj;
        } else {
            // Unsupported share type: report the failure and stop without sharing
            ToastUtils2.show(this.activity, this.activity.getString(R.string.lib_share_errcode_deny));
            // The reason ends with the numeric share type, which records the value that matched
            // neither image nor video.
            ShareManager.getInstance().failReason = "type错误" + ShareManager.getInstance().getShareType();
            ShareManager.getInstance().notifyResult(ShareChannel.douyin, ShareResult.FAILED);
            this.activity.finish();
            return;
        }

        // Reached only for image or video. The request already carries the media content set
        // above, and the caller entry is set on it before share is called.
        ShareRequest request = this.activity.downloadHelper;
        request.callerLocalEntry = Share2DouYinActivity.DOUYIN_ENTRY_CLASS_NAME;
        this.activity.douYinApi.share(request);
        this.activity.finish();
    }

    @Override
    public final void onError(ValueHolder info, int errCode, String errMsg) {
        this.activity.loadingView.setVisibility(View.GONE);
        ToastUtils2.show(this.activity, this.activity.getString(R.string.lib_share_errcode_deny));
        // The downloader's errMsg is appended after the fixed prefix to form the reported failure
        // reason.
        ShareManager.getInstance().failReason = StringUtils.concat("下载资源错误:", errMsg);
        ShareManager.getInstance().notifyResult(ShareChannel.douyin, ShareResult.FAILED);
        this.activity.finish();
    }

    @Override
    public final void onStart(ValueHolder info) {
    }

    /**
     * Unlike onError, a pause leaves the loading view visible and the activity open, and it
     * reports CANCEL rather than FAILED.
     */
    @Override
    public final void onPause(ValueHolder info) {
        int messageRes = R.string.lib_share_errcode_deny;
        Context context = this.activity;
        ToastUtils2.show(context, context.getString(messageRes));
        ShareManager.getInstance().failReason = "用户取消";
        ShareManager.getInstance().notifyResult(ShareChannel.douyin, ShareResult.CANCEL);
    }

    @Override
    public final void onProgress(ValueHolder info) {
    }
}
