/*
 * Loads one image as a bitmap for the save chain. A data URL is base64-decoded from after its
 * first comma, and any other string is opened as a URL stream and decoded. Any failure is
 * swallowed, and the observable emits a null bitmap instead of an error.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.cyvonex.app.lib.hybrid.view.HybridWebView;

import java.io.InputStream;
import java.net.URL;

import rx.Observable;
import rx.functions.Func1;

/**
 * The image behind a URL (or a base64 data URL) as a bitmap; null when it cannot be read.
 */
public final class SaveImageFlatMapper implements Func1<String, Observable<Bitmap>> {
    public final HybridWebView view;
    public final String url;

    public SaveImageFlatMapper(HybridWebView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public Observable<Bitmap> call(String imageUrl) {
        Bitmap bitmap = null;
        try {
            if (imageUrl.startsWith("data:")) {
                // For "data:image/png;base64,AAAA" only "AAAA" is decoded. With no comma, indexOf
                // gives -1 and the whole string is decoded.
                byte[] bytes = Base64.decode(imageUrl.substring(imageUrl.indexOf(',') + 1), Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } else {
                try (InputStream in = new URL(imageUrl).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
        } catch (Exception ignored) {
        }
        return Observable.just(bitmap);
    }
}
