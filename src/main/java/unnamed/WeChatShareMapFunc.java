/*
 * Maps the bitmap from the stream to thumbnail bytes. It scales the source argument, not the
 * stored bitmap, to 150 by 150 pixels with filtering, then passes 32 * 1024, that is 32768, as the
 * second argument of ShareUtils.compress.
 */
package unnamed;

import android.graphics.Bitmap;

import com.cyvonex.app.share.controller.Share2WeChatActivity;
import com.cyvonex.app.share.helper.ShareUtils;

import rx.functions.Func1;

/** The image share's thumbnail: the bitmap scaled down to 150 px and compressed. */
public final class WeChatShareMapFunc implements Func1<Bitmap, byte[]> {
    public final Share2WeChatActivity activity;
    public final Bitmap bitmap;

    public WeChatShareMapFunc(Share2WeChatActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public byte[] call(Bitmap source) {
        return ShareUtils.compress(Bitmap.createScaledBitmap(source, 150, 150, true), 32 * 1024);
    }
}
