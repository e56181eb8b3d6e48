/*
 * Prepares asset access for a Lottie drawable: it takes the AssetManager from the View that hosts
 * the drawable and starts with empty font and glyph maps, a reusable string pair and a ".ttf" font
 * extension.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.MutablePair;

import java.util.HashMap;
import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.utils.Logger;

public final class LottieAssetManager {
    public final AssetManager assets;
    public final String fontExtension;
    public final MutablePair<String> pair;
    public final HashMap fontMap = new HashMap<>();
    public final HashMap glyphMap = new HashMap<>();

    public LottieAssetManager(Drawable.Callback callback, @Nullable FontAssetDelegate delegate) {
        this.pair = new MutablePair<>();
        this.fontExtension = ".ttf";
        // Only a View callback supplies a Context; any other callback, null included, logs a
        // warning and leaves assets null.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
            return;
        }
        this.assets = ((View) callback).getContext().getAssets();
    }
}
