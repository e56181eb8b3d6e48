/*
 * ViewHelperBase subclass bound to a host view that defines a NONE constant of 0. Its constructor
 * passes the view to the base and reads the scaled touch slop from the view's context.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

public final class ViewTouchHelper
        extends ViewHelperBase {
    public static final int NONE = 0;

    static {
        new Matrix();
        new RectF();
        new ViewTouchHelperConfig();
    }

    public ViewTouchHelper(@NonNull View hostView) {
        super(hostView);
        ViewConfiguration.get(hostView.getContext()).getScaledTouchSlop();
    }
}
