package unnamed;

import android.view.View;

/**
 * The base of ViewTouchHelper: the view it helps.
 */
public abstract class ViewHelperBase {
    public final View hostView;

    public ViewHelperBase(View hostView) {
        this.hostView = hostView;
    }
}
