/*
 * Ends the Weibo share screen once the tracker answers. It hides the loading view, reports the
 * outcome for the sina channel to ShareManager and finishes the activity; success may also show a
 * toast, depending on the share data.
 */
package unnamed;

import android.view.View;

import com.cyvonex.app.share.controller.Share2SinaActivity;
import com.cyvonex.app.share.helper.ShareUtils;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share_sdk.R;

/** The tracker's answer to a Weibo share that went out: report it sent, or failed. */
public final class SinaShareTriggerCallback implements ShareUtils.OnTrackInterface {
    public final Share2SinaActivity activity;

    public SinaShareTriggerCallback(Share2SinaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTrackContinue() {
        // If the activity is already destroyed, it is left alone and no result is reported at all.
        if (activity.destroyed) {
            return;
        }
        activity.loadingView.setVisibility(View.GONE);
        if (ShareManager.getInstance().shareData.isShowResultToast()) {
            ToastUtils2.show(activity, activity.getString(R.string.lib_share_errcode_success));
        }
        // The order is toast, then result, then finish.
        ShareManager.getInstance().notifyResult(ShareChannel.sina, ShareResult.SUCCESS);
        activity.finish();
    }

    @Override
    public void onTrackFailed() {
        // The failure path makes the same destroyed check, so a late failure reports nothing
        // either.
        if (activity.destroyed) {
            return;
        }
        activity.loadingView.setVisibility(View.GONE);
        ShareManager.getInstance().notifyResult(ShareChannel.sina, ShareResult.FAILED);
        activity.finish();
    }
}
