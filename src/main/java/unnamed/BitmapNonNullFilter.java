/*
 * Rx Func1 that returns Boolean true only for a non-null Bitmap. The GalleryActivity argument is
 * ignored.
 */
package unnamed;

import android.graphics.Bitmap;

import com.cyvonex.app.uicomponents.controller.GalleryActivity;

import rx.functions.Func1;

public final class BitmapNonNullFilter implements Func1 {

    public BitmapNonNullFilter(GalleryActivity galleryActivity) {
    }

    @Override
    public final Object call(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        return bitmap != null;
    }
}
