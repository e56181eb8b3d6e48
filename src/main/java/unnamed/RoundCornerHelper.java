package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.view.View;

/**
 * Corner, stroke and paint state of a rounded view (RoundLinearLayout).
 */
public final class RoundCornerHelper {
    public Context context;
    public View view;
    public Paint paint;
    public RectF rectF;
    public RectF strokeRectF;
    public Path path;
    public Path clipPath;
    public Xfermode xfermode;
    public float[] radii;
    public float[] strokeRadii;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public float strokeWidth;
    public int strokeColor;
    public float width;
    public float height;

    /**
     * Fills the x/y radius pairs, clockwise from the top left; the stroke's radii are shrunk by
     * half the stroke width so the stroke follows the clipped corners.
     */
    public void updateRadii() {
        float[] corners = {topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = radii[2 * i + 1] = corners[i];
            float stroke = Math.max(corners[i] - strokeWidth / 2f, 0f);
            strokeRadii[2 * i] = strokeRadii[2 * i + 1] = stroke;
        }
    }

    public void setSize(float w, float h) {
        width = w;
        height = h;
        rectF.set(0, 0, w, h);
        strokeRectF.set(strokeWidth / 2f, strokeWidth / 2f, w - strokeWidth / 2f, h - strokeWidth / 2f);
    }
}
