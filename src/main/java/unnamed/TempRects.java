/*
 * Holds two process-wide RectF objects created once at class load; the private constructor stops
 * instances.
 */
package unnamed;

import android.graphics.RectF;

public final class TempRects {
    public static final RectF tempRectA;
    public static final RectF tempRectB;

    static {
        tempRectA = new RectF();
        tempRectB = new RectF();
    }

    private TempRects() {

    }
}
