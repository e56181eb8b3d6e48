/*
 * Builds and sends the WeChat image request. The stored bitmap becomes the image object and the
 * bytes passed in become the message's thumbnail. The request is tagged with an "img" transaction
 * before ShareUtils sends it to the stored scene through the shared WXApiManager api.
 */
package unnamed;

import android.graphics.Bitmap;

import com.cyvonex.app.share.controller.Share2WeChatActivity;
import com.cyvonex.app.share.helper.ShareUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import rx.functions.Action1;

/** Sends the image share: the bitmap itself with its thumbnail bytes, to the scene. */
public final class WeChatShareDoOnNextAction implements Action1<byte[]> {
    public final Share2WeChatActivity activity;
    public final int scene;
    public final Bitmap bitmap;

    public WeChatShareDoOnNextAction(Share2WeChatActivity activity, int scene, Bitmap bitmap) {
        this.activity = activity;
        this.scene = scene;
        this.bitmap = bitmap;
    }

    @Override
    public void call(byte[] thumbData) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail bytes come from the caller, such as the scaled and compressed bytes that
        // WeChatShareThumbTarget makes.
        message.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = ShareUtils.buildTransaction("img");
        req.message = message;
        ShareUtils.sendRequest(scene, WXApiManager.getInstance().api, req);
    }
}
