/*
 * Ends the image-save chain. Each emitted bitmap is inserted into the device's image store under a
 * title stamped with the time, and a toast says whether a URI came back. An error in the chain
 * shows the failure toast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Toast;

import com.cyvonex.app.lib.hybrid.view.HybridWebView;

import rx.Subscriber;

/**
 * Puts the saved image into the album and says whether that worked.
 */
public final class SaveImageSubscriber extends Subscriber<Object> {
    public final HybridWebView view;

    public SaveImageSubscriber(HybridWebView view) {
        this.view = view;
    }

    @Override
    public void onNext(Object bitmap) {
        // insertImage returns null when nothing was stored, and that null selects the failure
        // toast below.
        String uri = MediaStore.Images.Media.insertImage(view.mContext.getContentResolver(), (Bitmap) bitmap,
                "image_" + System.currentTimeMillis(), null);
        Toast.makeText(view.mContext, uri != null ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(view.mContext, "图片保存失败", Toast.LENGTH_SHORT).show();
    }
}
