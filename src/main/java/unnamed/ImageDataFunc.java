package unnamed;

import android.graphics.Bitmap;
import android.util.Base64;

import com.cyvonex.app.lib.hybrid.controller.ImageResultFragment;

import rx.Observable;
import rx.functions.Func1;

/**
 * Encodes an image in the fragment's image type as a data URL ("data:image/jpeg;base64,...") for
 * the page.
 */
public final class ImageDataFunc implements Func1<Bitmap, Observable<String>> {
    public final ImageResultFragment fragment;

    public ImageDataFunc(ImageResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Observable<String> call(Bitmap bitmap) {
        byte[] bytes = fragment.getByteArrayOutputStream(bitmap, fragment.imageType).toByteArray();
        bitmap.recycle();
        return Observable.just("data:" + fragment.imageType + ";base64," + Base64.encodeToString(bytes, Base64.DEFAULT));
    }
}
