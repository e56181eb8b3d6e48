/*
 * Holds what Lottie needs to load a drawable's images: an asset map, a folder, a delegate and a
 * Context. The constructor adopts the given map and delegate and takes the View's Context only
 * when the drawable callback is a View. Otherwise it logs a warning and keeps an empty map and no
 * Context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.ImageAssetDelegate;

import java.util.HashMap;
import java.util.Map;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.utils.Logger;

public final class LottieImageLoader {

    public static final Object lock = new Object();

    public final Map<String, LottieImageAsset> imageAssets;

    public ImageAssetDelegate imageAssetDelegate;

    public String imageFolder;

    public final Context context;

    public LottieImageLoader(Drawable.Callback callback, String imageFolder, ImageAssetDelegate delegate, Map<String, LottieImageAsset> assetMap) {
        super();
        this.imageFolder = imageFolder;
        // Appends a slash only to a non-empty folder that lacks one: "images" becomes "images/",
        // while "images/" is left as is.
        if (!TextUtils.isEmpty(this.imageFolder) && this.imageFolder.charAt(imageFolder.length() - 1) != '/') {
            this.imageFolder = this.imageFolder += '/';
        }
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap<>();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.imageAssets = assetMap;
        this.imageAssetDelegate = delegate;
    }

    public void putImageBitmap(String id, Bitmap bitmap) {
        synchronized (lock) {
            // The id must be a key of imageAssets; an unknown id yields null here and a
            // NullPointerException.
            imageAssets.get(id).setBitmap(bitmap);
        }
    }
}
