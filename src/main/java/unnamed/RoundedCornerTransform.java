/*
 * GIF frame transform that draws each frame into the current bounds with rounded corners. The
 * BitmapShader built from the frame buffer is cached and discarded whenever the bounds change, so
 * the next draw rebuilds it with a matching scale. A zero radius skips the shader and draws the
 * bitmap directly.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;

import pl.droidsonroids.gif.transforms.Transform;

public final class RoundedCornerTransform implements Transform {
    public final RectF bounds = new RectF();
    public float cornerRadius;
    public BitmapShader shader;

    public RoundedCornerTransform(@FloatRange(from = 0) float radius) {
        // Negative radii become 0, which selects the plain drawBitmap path.
        radius = Math.max(0, radius);
        // cornerRadius starts at 0, so a radius of 0 leaves both fields untouched.
        if (radius != this.cornerRadius) {
            this.cornerRadius = radius;
            this.shader = null;
        }
    }

    public void onBoundsChange(final Rect bounds) {
        this.bounds.set(bounds);
        this.shader = null;
    }

    public void onDraw(final Canvas canvas, final Paint paint, final Bitmap frameBuffer) {
        if (this.cornerRadius == 0) {
            canvas.drawBitmap(frameBuffer, null, this.bounds, paint);
            return;
        }

        // The shader is reused across frames and samples the frameBuffer bitmap it was created
        // with.
        if (this.shader == null) {
            this.shader = new BitmapShader(frameBuffer, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            final Matrix mat = new Matrix();
            mat.setTranslate(this.bounds.left, this.bounds.top);
            // Example: a 100x50 frame drawn into 200x100 bounds at (10, 20) is scaled by 2 on both
            // axes and then moved to (10, 20).
            mat.preScale(this.bounds.width() / (float) frameBuffer.getWidth(), this.bounds.height() / (float) frameBuffer.getHeight());
            this.shader.setLocalMatrix(mat);
        }
        // The caller's paint keeps this shader after the call.
        paint.setShader(this.shader);
        canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, paint);
    }
}
