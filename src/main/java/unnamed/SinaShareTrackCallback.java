/*
 * Handles the continue and failed callbacks of ShareUtils.OnTrackInterface for Share2SinaActivity.
 * Both return at once if the activity is already destroyed, so a torn-down screen's views are not
 * touched. Continuing hides the loader, sets up the Weibo SDK and a share handler, then shares the
 * media type taken from ShareManager's share data. Failing hides the loader, shows a deny toast if
 * the share data asks for result toasts, reports FAILED for the sina channel and finishes the
 * activity.
 */
package unnamed;

import android.view.View;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.cyvonex.app.share.controller.Share2SinaActivity;
import com.cyvonex.app.share.helper.ShareUtils;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share_sdk.R;

public final class SinaShareTrackCallback implements ShareUtils.OnTrackInterface {
        public final Share2SinaActivity activity;

        public SinaShareTrackCallback(Share2SinaActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTrackContinue() {
            if (activity.destroyed) {
                return;
            }
            activity.loadingView.setVisibility(View.GONE);
            WbSdk.install(activity, new AuthInfo(activity, "YOUR_WEIBO_APP_KEY", "http://www.share-redirect.example",
                    "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"));
            // The handler is stored on the activity and registered before shareMedia runs, so the
            // field is set when the share call starts.
            activity.shareHandler = new WbShareHandler(activity);
            activity.shareHandler.registerApp();
            activity.shareMedia(ShareManager.getInstance().shareData.getType());
        }

        @Override
        public void onTrackFailed() {
            if (activity.destroyed) {
                return;
            }
            activity.loadingView.setVisibility(View.GONE);
            boolean isShowResultToast = ShareManager.getInstance().shareData.isShowResultToast();
            if (isShowResultToast) {
                ToastUtils2.showToast(activity, activity.getString(R.string.lib_share_errcode_deny));
            }
            ShareManager.getInstance().notifyResult(ShareChannel.sina, ShareResult.FAILED);
            activity.finish();
        }
    }
