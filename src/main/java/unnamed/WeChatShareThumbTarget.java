/*
 * Glide target for an image share whose bitmap is loaded by URL. Once the bitmap is ready, it
 * hides the loading view and makes a 150 by 150 thumbnail the same way WeChatShareMapFunc does. It
 * then sends the full bitmap with that thumbnail through WeChatShareDoOnNextAction and closes the
 * activity. A failed load reports a failed result on the given channel instead. Both paths do
 * nothing after the activity is destroyed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvonex.app.share.controller.Share2WeChatActivity;
import com.cyvonex.app.share.helper.ShareUtils;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;

/** The image share by URL: once Glide has the image, it is sent with its thumbnail. */
public final class WeChatShareThumbTarget extends CustomTarget<Bitmap> {
    public final Share2WeChatActivity activity;
    public final int scene;
    public final ShareChannel channel;

    public WeChatShareThumbTarget(Share2WeChatActivity activity, int scene, ShareChannel channel) {
        this.activity = activity;
        this.scene = scene;
        this.channel = channel;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (activity.destroyed) {
            return;
        }
        activity.loadingView.setVisibility(View.GONE);
        byte[] thumb = ShareUtils.compress(Bitmap.createScaledBitmap(resource, 150, 150, true), 32 * 1024);
        // Calling the action directly sends the request on this callback's thread, before finish
        // runs.
        new WeChatShareDoOnNextAction(activity, scene, resource).call(thumb);
        activity.finish();
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        if (activity.destroyed) {
            return;
        }
        activity.loadingView.setVisibility(View.GONE);
        ShareManager.getInstance().notifyResult(channel, ShareResult.FAILED);
        activity.finish();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
