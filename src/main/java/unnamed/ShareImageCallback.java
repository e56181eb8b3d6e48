/*
 * Takes loaded image bytes from ShareUtils and posts a MiniProgramShareRunnable, holding this
 * callback and the bytes, to the activity's main handler, so sharing continues on that handler's
 * thread.
 */
package unnamed;

import com.cyvonex.app.share.controller.Share2WeChatActivity;
import com.cyvonex.app.share.helper.ShareUtils;

public final class ShareImageCallback implements ShareUtils.LoadImageDataCallback {
    public final Share2WeChatActivity activity;
    public final int type;

    public ShareImageCallback(Share2WeChatActivity share2WeChatActivity, int i) {
        this.activity = share2WeChatActivity;
        this.type = i;
    }

    @Override
    public final void onResult(byte[] bArr) {
        this.activity.mainHandler.post(new MiniProgramShareRunnable(this, bArr));
    }
}
