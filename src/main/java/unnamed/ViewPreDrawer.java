package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Waits for a view's size before a load (what ViewSizeReadyWatcher reads): the size callbacks
 * waiting, the view, and the pre-draw listener registered on it.
 */
public final class ViewPreDrawer {
    public final View view;
    public final ArrayList preDrawListeners = new ArrayList();
    public ViewTreeObserver.OnPreDrawListener listener;

    public ViewPreDrawer(View view) {
        this.view = view;
    }

    /**
     * The size to load at: the laid-out parameter less the padding, else the view's size less the
     * padding, else 0 while the view has no size yet.
     */
    public int getTargetDimension(int viewSize, int paramSize, int paddingSize) {
        if (paramSize - paddingSize > 0) {
            return paramSize - paddingSize;
        }
        return Math.max(viewSize - paddingSize, 0);
    }
}
