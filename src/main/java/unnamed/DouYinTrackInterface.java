/*
 * Handles the tracker's verdict on a Douyin share. Both outcomes hide the activity's loading view,
 * report to the ShareManager singleton under the douyin channel, and finish the activity. On
 * continue, a success toast is shown only when the share data asks for one.
 */
package unnamed;

import android.view.View;

import com.cyvonex.app.share.controller.douyinapi.DouYinEntryActivity;
import com.cyvonex.app.share.helper.ShareUtils;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share_sdk.R;

/** The tracker's answer to a Douyin share that went out: report it sent, or failed. */
public final class DouYinTrackInterface implements ShareUtils.OnTrackInterface {
    public final DouYinEntryActivity activity;

    public DouYinTrackInterface(DouYinEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTrackContinue() {
        activity.loadingView.setVisibility(View.GONE);
        // Reads shareData from the singleton with no null check, so it must be set before this
        // callback fires.
        if (ShareManager.getInstance().shareData.isShowResultToast()) {
            ToastUtils2.show(activity, activity.getString(R.string.lib_share_errcode_success));
        }
        // Reported before finish, so result listeners hear the outcome while the activity is still
        // open.
        ShareManager.getInstance().notifyResult(ShareChannel.douyin, ShareResult.SUCCESS);
        activity.finish();
    }

    @Override
    public void onTrackFailed() {
        activity.loadingView.setVisibility(View.GONE);
        ShareManager.getInstance().notifyResult(ShareChannel.douyin, ShareResult.FAILED);
        activity.finish();
    }
}
