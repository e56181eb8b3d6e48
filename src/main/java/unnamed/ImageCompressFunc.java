/*
 * An RxJava mapping step that turns a content Uri into a one-item Observable of its decoded
 * Bitmap, or an empty Observable on any failure, so a failed image drops out of the stream. The
 * fragment's quality chooses between a bounded and a full-size decode, and the context supplies
 * the content resolver.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.cyvonex.app.lib.hybrid.controller.ImageResultFragment;

import java.io.InputStream;

import rx.Observable;
import rx.functions.Func1;

/**
 * Reads a chosen image. With quality "compress" it is decoded at most 1280 px on its longer side
 * (a power-of-two sample, then scaled); otherwise at its full size. An unreadable image is skipped.
 */
public final class ImageCompressFunc implements Func1<Uri, Observable<Bitmap>> {
    private static final int MAX_SIDE = 1280;
    public final ImageResultFragment fragment;
    public final Context context;

    public ImageCompressFunc(ImageResultFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Observable<Bitmap> call(Uri uri) {
        try {
            boolean compress = "compress".equals(fragment.quality);
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (compress) {
                // This pass reads only the size, without allocating pixels; the stream is opened a
                // second time because this decode consumes the first one.
                options.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                options.inSampleSize = 1;
                int side = Math.max(options.outWidth, options.outHeight);
                // Doubles the sample while the sampled side would still reach 1280. For a 4000 px
                // side: 4000/2=2000 is at least 1280, so the sample becomes 2; 4000/4=1000 stops
                // the loop, so the decode gives about 2000.
                while (side / (options.inSampleSize * 2) >= MAX_SIDE) {
                    options.inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return Observable.empty();
            }
            int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
            // The power-of-two sample can leave the side above 1280 (2000 in that example), so a
            // final scale brings the longer side to 1280 and keeps the aspect ratio.
            if (compress && side > MAX_SIDE) {
                float scale = (float) MAX_SIDE / side;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
                bitmap.recycle();
                bitmap = scaled;
            }
            return Observable.just(bitmap);
        } catch (Exception e) {
            return Observable.empty();
        }
    }
}
