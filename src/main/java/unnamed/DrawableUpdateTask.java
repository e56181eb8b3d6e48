/*
 * Captures an image view, a drawable, a matrix and a center point so that setting the drawable can
 * run later as a Runnable, on whichever thread executes it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public final class DrawableUpdateTask implements Runnable {
    public final ImageViewTouchBase imageView;
    public final Drawable drawable;
    public final Matrix matrix;
    public final float centerX;
    public final float centerY;

    public DrawableUpdateTask(
            ImageViewTouchBase imageView, Drawable drawable, Matrix matrix, float centerX, float centerY) {

        this.imageView = imageView;
        this.drawable = drawable;
        this.matrix = matrix;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public final void run() {
        float centerX = this.centerX;
        float centerY = this.centerY;
        // Calls the view's four-argument setImageDrawable; this view is an Android view, so the
        // task must run on the thread that owns it.
        this.imageView.setImageDrawable(this.drawable, this.matrix, centerX, centerY);
    }
}
