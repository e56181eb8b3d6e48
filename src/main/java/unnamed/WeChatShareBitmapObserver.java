/*
 * Observer of the thumbnail stream in the WeChat image share. When a thumbnail arrives, it hides
 * the loading view and closes the share activity. On an error it also reports a failed result on
 * the chat or moments channel. Both paths do nothing once the activity is destroyed, so no
 * destroyed screen is touched.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.cyvonex.app.share.controller.Share2WeChatActivity;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;

import rx.Observer;

/** Closes the share screen once the image share is sent; a failure is reported on its channel. */
public final class WeChatShareBitmapObserver implements Observer<byte[]> {
    public final Share2WeChatActivity activity;
    public final Bitmap bitmap;
    public final int scene;

    public WeChatShareBitmapObserver(Share2WeChatActivity activity, Bitmap bitmap, int scene) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.scene = scene;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (activity.destroyed) {
            return;
        }
        activity.loadingView.setVisibility(View.GONE);
        // Scene 0 is reported as the chat channel; any other scene, such as 1, is reported as
        // moments.
        ShareManager.getInstance().notifyResult(scene == 0 ? ShareChannel.wechat : ShareChannel.moments, ShareResult.FAILED);
        activity.finish();
    }

    @Override
    public void onNext(byte[] thumbData) {
        if (activity.destroyed) {
            return;
        }
        activity.loadingView.setVisibility(View.GONE);
        activity.finish();
    }
}
