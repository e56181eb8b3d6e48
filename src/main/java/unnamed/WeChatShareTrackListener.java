/*
 * Handles the outcome of a share tracking step for the WeChat share screen. On failure it hides
 * the loading view, may show a denial toast, reports FAILED for the moments channel to the
 * ShareManager and finishes the screen. On continue it hides the loading view and shares to
 * channel 1.
 */
package unnamed;

import android.view.View;

import com.cyvonex.app.share.controller.Share2WeChatActivity;
import com.cyvonex.app.share.helper.ShareUtils;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share_sdk.R;
public final class WeChatShareTrackListener implements ShareUtils.OnTrackInterface {
    public final Share2WeChatActivity activity;

    public WeChatShareTrackListener(Share2WeChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTrackFailed() {
        Share2WeChatActivity activity = this.activity;
        // A destroyed activity is left alone, so nothing is shown, reported or finished.
        if (activity.destroyed) {
            return;
        }
        activity.loadingView.setVisibility(View.GONE);
        // Whether the toast appears depends on the share data's own setting, but the result is
        // reported either way.
        if (Share2WeChatActivity.getShareData(activity).isShowResultToast()) {
            ToastUtils2.show(activity, activity.getString(R.string.lib_share_errcode_deny));
        }
        ShareManager.getInstance().notifyResult(ShareChannel.moments, ShareResult.FAILED);
        activity.finish();
    }

    @Override
    public void onTrackContinue() {
        Share2WeChatActivity activity = this.activity;
        // Uses the same destroyed check as the failure path, so a closed screen never starts a
        // share.
        if (activity.destroyed) {
            return;
        }
        activity.loadingView.setVisibility(View.GONE);
        activity.shareToChannel(1);
    }
}
