/*
 * Abstract item exposing a type, a view and a duration.
 */
package unnamed;

import android.view.View;

public abstract class ViewItem extends AdapterViewProvider {
    public abstract int getType();

    public abstract View getView();

    public abstract long getDuration();
}
