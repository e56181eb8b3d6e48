package unnamed;

import android.graphics.Bitmap;

import com.cyvonex.app.lib.hybrid.view.HybridWebView;

import rx.functions.Func1;

/**
 * Rx predicate that returns true only for non-null bitmaps.
 */
public final class BitmapNonNullFilter2 implements Func1 {

    public BitmapNonNullFilter2(HybridWebView view) {
    }

    @Override
    public final Object call(Object obj) {
        return ((Bitmap)obj) != null;
    }
}
