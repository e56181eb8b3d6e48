package unnamed;

import android.graphics.Bitmap;

/** The options a bitmap task decodes with. */
public final class BitmapTaskContext {
    public Bitmap.Config preferredConfig = ImageUtils.DEFAULT_CONFIG;
}
