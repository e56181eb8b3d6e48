/*
 * Answers the tracking step after a QQ zone share, acting on the activity of the
 * QzoneShareListener it holds. On continue, it hides the loading view, shows the success toast
 * when the share data asks for result toasts, reports qqzone as a success and closes the activity.
 * On failure, it reports a failed qqzone share and closes the activity. Neither path runs once the
 * activity is destroyed.
 */
package unnamed;

import android.view.View;

import com.cyvonex.app.share.helper.ShareUtils;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share_sdk.R;

/** The tracker's answer to a QQ zone share that went out: report it sent, or failed. */
public final class ZTrackCallbackHolder implements ShareUtils.OnTrackInterface {
    public final QzoneShareListener listener;

    public ZTrackCallbackHolder(QzoneShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTrackContinue() {
        if (listener.activity.destroyed) {
            return;
        }
        listener.activity.loadingView.setVisibility(View.GONE);
        // The toast setting is read from ShareManager's current share data, not from the activity.
        if (ShareManager.getInstance().shareData.isShowResultToast()) {
            ToastUtils2.show(listener.activity, listener.activity.getString(R.string.lib_share_errcode_success));
        }
        ShareManager.getInstance().notifyResult(ShareChannel.qqzone, ShareResult.SUCCESS);
        listener.activity.finish();
    }

    @Override
    public void onTrackFailed() {
        if (listener.activity.destroyed) {
            return;
        }
        listener.activity.loadingView.setVisibility(View.GONE);
        ShareManager.getInstance().notifyResult(ShareChannel.qqzone, ShareResult.FAILED);
        listener.activity.finish();
    }
}
