/*
 * Callable that scales one bitmap to a target size picked from the screen dimensions, and gives
 * null for a missing or recycled bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Pair;

/**
 * 缩放位图任务
 */
@SuppressWarnings("All")
public final class BitmapScaleTask extends CallableTask<Bitmap> {

    public final Bitmap bitmap;

    public BitmapScaleTask(BitmapTaskContext context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap call() {
        // A recycled bitmap's pixels are freed, so it can't be scaled.
        if (bitmap == null || bitmap.isRecycled())
            return null;
        if (taskContext == null)
            new BitmapTaskContext();
        // For example, (720, 1080) has both values under 1280, so the target is 1080; (1080, 1920)
        // gives a target of 1280.
        final Pair<Integer, Integer> screenSize = ImageUtils.getScreenSize();
        Bitmap result;
        // 屏幕两个尺寸都小于1280时按第二个尺寸缩放，否则按1280缩放
        if (screenSize.second < 1280
                && screenSize.first < 1280)
            result = BitmapLoader.scaleBitmap(bitmap, screenSize.second, false);
        else
            result = BitmapLoader.scaleBitmap(bitmap, 1280, false);

        return result != null ? result : null;
    }
}
