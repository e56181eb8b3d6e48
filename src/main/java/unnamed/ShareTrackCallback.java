/*
 * Reports the tracked share's outcome to the singleton ShareManager, under the channel stored in
 * its current share data. On success, it may also show a toast on the top activity.
 */
package unnamed;

import android.content.Context;

import com.cyvonex.app.share.helper.ShareUtils;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share_sdk.R;

/** The tracker's answer to a share WeChat reported sent: report success, or failure. */
public final class ShareTrackCallback implements ShareUtils.OnTrackInterface {
    public final ShareResultDispatcher dispatcher;

    public ShareTrackCallback(ShareResultDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onTrackFailed() {
        ShareManager.getInstance().notifyResult(ShareManager.getInstance().shareData.getShareChanel(), ShareResult.FAILED);
    }

    @Override
    public void onTrackContinue() {
        ShareManager.getInstance().notifyResult(ShareManager.getInstance().shareData.getShareChanel(), ShareResult.SUCCESS);
        // The toast needs an activity on top; with none, the success is still reported, only
        // without the toast.
        Context context = ActivityTracker.getTopActivity();
        // Whether a toast appears depends on the share data's isShowResultToast flag.
        if (context != null && ShareManager.getInstance().shareData.isShowResultToast()) {
            ToastUtils2.showToast(context, context.getString(R.string.lib_share_errcode_success));
        }
    }
}
