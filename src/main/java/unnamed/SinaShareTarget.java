/*
 * Glide target that turns a loaded thumbnail into a Weibo share for Share2SinaActivity. On success
 * it builds a WeiboMultiMessage and hands it to the activity's share handler. On failure it
 * reports a failed sina share to ShareManager and closes the activity. Both callbacks first hide
 * the activity's loading view, and both do nothing once the activity is destroyed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.transition.Transition;
import com.cyvonex.app.share.controller.Share2SinaActivity;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;
import com.cyvonex.app.share.model.ShareType;
import com.sina.weibo.sdk.api.BaseMediaObject;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

public final class SinaShareTarget extends FixedSizeTarget {
    public final Share2SinaActivity activity;
    public final ShareType type;

    /**
     * The thumbnail is loaded at its own size (FixedSizeTarget's no-argument constructor).
     */
    public SinaShareTarget(final Share2SinaActivity share2SinaActivity, final ShareType shareType) {
        this.activity = share2SinaActivity;
        this.type = shareType;
    }

    /**
     * The loaded thumbnail is the image of an image share, else the web page card's thumbnail,
     * with the title as the post's text.
     */
    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The load finishes asynchronously, so the activity may already be gone; its views and
        // handler are then left untouched.
        if (activity.destroyed) {
            return;
        }
        activity.loadingView.setVisibility(View.GONE);
        // The resource must be a Bitmap; any other type throws ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (type == ShareType.img) {
            ImageObject imageObject = new ImageObject();
            imageObject.setImageObject(bitmap);
            weiboMessage.imageObject = imageObject;
        } else {
            BaseMediaObject mediaObject = Share2SinaActivity.buildWebpageObject(bitmap);
            // The title is read from ShareManager's current shareData on each use, so it is
            // whatever data is set when the load completes.
            mediaObject.title = ShareManager.getInstance().shareData.getTitle();
            weiboMessage.mediaObject = mediaObject;
            TextObject textObject = new TextObject();
            textObject.text = ShareManager.getInstance().shareData.getTitle();
            weiboMessage.textObject = textObject;
        }
        activity.shareHandler.shareMessage(weiboMessage, true);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        if (activity.destroyed) {
            return;
        }
        activity.loadingView.setVisibility(View.GONE);
        ShareManager.getInstance().notifyResult(ShareChannel.sina, ShareResult.FAILED);
        activity.finish();
    }
}
