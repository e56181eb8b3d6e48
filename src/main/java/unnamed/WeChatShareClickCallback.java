/*
 * Answers the tracking step before a share to WeChat chat. When tracking fails, it hides the
 * loading view, shows the denial toast if the share data asks for result toasts, reports a failed
 * chat share and closes the activity. When the share may go on, it hides the loading view and
 * shares to scene 0. Neither path runs once the activity is destroyed.
 */
package unnamed;

import android.view.View;

import com.cyvonex.app.share.controller.Share2WeChatActivity;
import com.cyvonex.app.share.helper.ShareUtils;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share_sdk.R;

/** The tracker's answer to a tap on WeChat chat: fail the share, or go on with scene 0. */
public final class WeChatShareClickCallback implements ShareUtils.OnTrackInterface {
    public final Share2WeChatActivity activity;

    public WeChatShareClickCallback(Share2WeChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTrackFailed() {
        if (activity.destroyed) {
            return;
        }
        activity.loadingView.setVisibility(View.GONE);
        if (Share2WeChatActivity.getShareData(activity).isShowResultToast()) {
            ToastUtils2.show(activity, activity.getString(R.string.lib_share_errcode_deny));
        }
        ShareManager.getInstance().notifyResult(ShareChannel.wechat, ShareResult.FAILED);
        activity.finish();
    }

    @Override
    public void onTrackContinue() {
        if (activity.destroyed) {
            return;
        }
        activity.loadingView.setVisibility(View.GONE);
        activity.shareToChannel(0);
    }
}
