/*
 * Saves one image of photo.save. The string is turned into a bitmap according to its form and
 * inserted into the device's image store, and the observable emits true only when a store URI
 * comes back. Decode and load failures are swallowed and emit false, so one bad image reaches the
 * subscriber as a false value rather than an error in the chain.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.util.Base64;

import com.cyvonex.app.lib.hybrid.function.Photo;

import java.io.InputStream;
import java.net.URL;

import rx.Observable;
import rx.functions.Func1;

/**
 * Puts one image of photo.save into the device's photo album: a data URL ("data:...;base64,..."),
 * an http(s) URL or a local path. Gives whether it was saved.
 */
public final class SavePicMapper implements Func1<String, Observable<Boolean>> {
    public final Photo photo;
    public final Context context;

    public SavePicMapper(Photo photo, Context context) {
        this.photo = photo;
        this.context = context;
    }

    @Override
    public Observable<Boolean> call(String image) {
        Bitmap bitmap = null;
        try {
            // The branches are checked in order: data URLs first, then http and https URLs, and
            // any other string is read as a file path, for example "/sdcard/a.jpg".
            if (image.startsWith("data:")) {
                // Only the text after the first comma is base64, for example "AAAA" in
                // "data:image/png;base64,AAAA".
                byte[] bytes = Base64.decode(image.substring(image.indexOf(',') + 1), Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } else if (image.startsWith("http://") || image.startsWith("https://")) {
                try (InputStream in = new URL(image).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else {
                bitmap = BitmapFactory.decodeFile(image);
            }
        } catch (Exception ignored) {
        }
        // An image that could not be decoded is reported as not saved without touching the store.
        if (bitmap == null) {
            return Observable.just(false);
        }
        // The title carries the current time in milliseconds, so saves made at different moments
        // get different titles.
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "image_" + System.currentTimeMillis(), null);
        return Observable.just(uri != null);
    }
}
