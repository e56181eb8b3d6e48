/*
 * Handles the result of a tracking step in the Douyin share activity. On success it starts the
 * download. On failure it hides the loading view, reports the failure to the share manager and
 * finishes the activity. Both callbacks do nothing once the activity is marked destroyed.
 */
package unnamed;

import com.cyvonex.app.share.controller.Share2DouYinActivity;
import com.cyvonex.app.share.helper.ShareUtils;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share_sdk.R;
public final class DouyinShareTrackListener implements ShareUtils.OnTrackInterface {
   public final Share2DouYinActivity activity;

   public DouyinShareTrackListener(Share2DouYinActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onTrackContinue() {
      Share2DouYinActivity activity = this.activity;
      boolean destroyed = activity.destroyed;
      if (!destroyed) {
         activity.startDownload();
      }
   }

   @Override
   public final void onTrackFailed() {
      Share2DouYinActivity activity = this.activity;
      if (activity.destroyed) {
         return;
      }

      // 8 is View.GONE.
      activity.loadingView.setVisibility(8);
      // The toast, the title and the Douyin failure notice are sent only when result toasts are
      // enabled.
      if (ShareManager.getInstance().shareData.isShowResultToast()) {
         ToastUtils2.show(activity, activity.getString(R.string.lib_share_errcode_deny));
         ShareManager.getInstance().title = "onTrackFailed";
         ShareManager.getInstance().notifyResult(ShareChannel.douyin, ShareResult.FAILED);
      }

      // This WeChat failure notice is sent on every failure that reaches this point, whatever the
      // toast setting is.
      ShareManager.getInstance().notifyResult(ShareChannel.wechat, ShareResult.FAILED);
      activity.finish();
   }
}
