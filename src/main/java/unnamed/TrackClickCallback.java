/*
 * Both answers return early once the activity is destroyed, then hide the loading view. A failure
 * may show a toast, reports FAILED for the qzone channel and closes the activity. A go-ahead
 * starts the share through Tencent.
 */
package unnamed;

import android.view.View;

import com.cyvonex.app.share.controller.Share2QzoneActivity;
import com.cyvonex.app.share.helper.ShareUtils;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share_sdk.R;

/** The tracker's answer to a tap on QQ zone: fail the share, or hand it to QQ. */
public final class TrackClickCallback implements ShareUtils.OnTrackInterface {
    public final Share2QzoneActivity activity;

    public TrackClickCallback(Share2QzoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTrackFailed() {
        // An answer that arrives after the activity is gone touches no views and reports nothing.
        if (activity.destroyed) {
            return;
        }
        activity.loadingView.setVisibility(View.GONE);
        // Only the toast depends on the share data's flag; FAILED is reported either way.
        if (ShareManager.getInstance().shareData.isShowResultToast()) {
            ToastUtils2.show(activity, activity.getString(R.string.lib_share_errcode_deny));
        }
        ShareManager.getInstance().notifyResult(ShareChannel.qqzone, ShareResult.FAILED);
        activity.finish();
    }

    @Override
    public void onTrackContinue() {
        if (activity.destroyed) {
            return;
        }
        activity.loadingView.setVisibility(View.GONE);
        activity.shareViaTencent();
    }
}
