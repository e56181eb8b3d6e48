/*
 * Holds four Rects describing a view's geometry, and offers static helpers that multiply a view's
 * scale by the scale of every ancestor View.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

public final class ViewGeometry {

    static {
        Pattern.compile("#");
    }

    public final Rect visibleRect;

    public final Rect globalRect;

    public final Rect localRect;

    public final Rect offsetRect;

    public static final int[] tmpOffset = new int[2];

    public static final Matrix tmpMatrix = new Matrix();

    public static final Rect tmpRect = new Rect();

    private ViewGeometry() {
        this.visibleRect = new Rect();
        this.globalRect = new Rect();
        this.localRect = new Rect();
        this.offsetRect = new Rect();
    }

    public static float getAccumulatedScaleX(Object obj) {
        if (obj instanceof View) {
            // Recurses up the parent chain until the parent is not a View, which contributes 1; a
            // view at scaleX 2 inside a parent at 0.5 gives 1.0.
            return ((View) obj).getScaleX() * getAccumulatedScaleX(((View) obj).getParent());
        }
        return 1.0F;
    }

    public static float getAccumulatedScaleY(Object obj) {
        if (obj instanceof View) {
            return ((View) obj).getScaleY() * getAccumulatedScaleY(((View) obj).getParent());
        }
        return 1.0F;
    }

    /**
     * Returns a fresh instance with four new Rects on each call; nothing is pooled.
     */
    public static ViewGeometry obtain() {
        return new ViewGeometry();
    }

    /**
     * Stores the given Rects as they are, so the caller and this instance share them.
     */
    private ViewGeometry(@NonNull Rect visibleRect, @NonNull Rect globalRect, @NonNull Rect localRect, @NonNull Rect offsetRect) {
        this.visibleRect = visibleRect;
        this.globalRect = globalRect;
        this.localRect = localRect;
        this.offsetRect = offsetRect;
    }
}
