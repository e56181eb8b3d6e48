/*
 * BlurImpl whose prepare reports false for any context, bitmap and radius, whose blur leaves both
 * bitmaps untouched, and whose release does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import net.center.blurview.impl.BlurImpl;

/**
 * Noop blurring implementation.
 */
public final class NoOpBlurImpl implements BlurImpl {
    @Override
    public final void blur(Bitmap bitmap, Bitmap bitmap2) {
    }

    @Override
    public final boolean prepare(Context context, Bitmap bitmap, float radius) {
        return false;
    }

    @Override
    public final void release() {
    }
}
