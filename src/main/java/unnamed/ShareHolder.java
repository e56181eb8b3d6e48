/*
 * Image-loading callback bound to an activity and an index. It does not handle each result's bytes
 * here, but posts them with this holder as a new task on the activity's mainHandler.
 */
package unnamed;

import com.cyvonex.app.share.controller.Share2WeChatActivity;
import com.cyvonex.app.share.helper.ShareUtils;

public final class ShareHolder implements ShareUtils.LoadImageDataCallback {
    public final int index;

    public final Share2WeChatActivity activity;

    public ShareHolder(Share2WeChatActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onResult(byte[] bytes) {
        this.activity.mainHandler.post(new WeChatShareTask(this, bytes));
    }
}
