package unnamed;

import android.os.Build;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * The base of the app's downsample strategies: Glide's strategy, plus whether BitmapFactory can
 * scale by any factor (from KitKat on), so a strategy may prefer quality over whole powers of two.
 */
public abstract class DownsampleStrategyBase extends DownsampleStrategy {
    public static final boolean preferQuality = Build.VERSION.SDK_INT >= 19;
}
