/*
 * Runnable that completes a WeChat mini-program share once thumbnail bytes are ready. It hides the
 * loading view, builds a WXMiniProgramObject and WXMediaMessage from the activity's share data,
 * sends the request to the scene taken from the callback's type, and closes the activity.
 */
package unnamed;

import com.cyvonex.app.share.helper.ShareUtils;

import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.cyvonex.app.share.controller.Share2WeChatActivity;

public final class MiniProgramShareRunnable implements Runnable {
    public final ShareImageCallback params;
    public final byte[] thumbData;

    public MiniProgramShareRunnable(ShareImageCallback callback, byte[] thumbData) {
        this.params = callback;
        this.thumbData = thumbData;
    }

    @Override
    public final void run() {
        // A destroyed activity is left alone, so no view is touched and nothing is sent.
        if (this.params.activity.destroyed) {
            return;
        }
        // The loading view is hidden before the thumbnail check, so it disappears even when
        // nothing is shared.
        this.params.activity.loadingView.setVisibility(View.GONE);
        // With null thumbnail data, no request is sent and the activity stays open.
        if (this.thumbData != null) {
            ShareUtils.getInstance(this.params.activity);
            int scene = this.params.type;
            String link = Share2WeChatActivity.getShareData(this.params.activity).getLink();
            String id = Share2WeChatActivity.getShareData(this.params.activity).getId();
            String path = Share2WeChatActivity.getShareData(this.params.activity).getPath();
            boolean withShareTicket = Share2WeChatActivity.getShareData(this.params.activity).isWithShareTicket();
            String title = Share2WeChatActivity.getShareData(this.params.activity).getTitle();
            String description = Share2WeChatActivity.getShareData(this.params.activity).getDescription();
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            miniProgram.webpageUrl = link;
            miniProgram.miniprogramType = 0;
            miniProgram.userName = id;
            miniProgram.path = path;
            miniProgram.withShareTicket = withShareTicket;
            WXMediaMessage message = new WXMediaMessage(miniProgram);
            message.title = title;
            message.description = description;
            message.thumbData = this.thumbData;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = ShareUtils.buildTransaction("webpage");
            req.message = message;
            // The request goes through the api held by the WXApiManager singleton.
            ShareUtils.sendRequest(scene, WXApiManager.getInstance().api, req);
            // The activity finishes right after the send call returns.
            this.params.activity.finish();
        }
    }
}
