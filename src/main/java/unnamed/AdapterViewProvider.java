/*
 * Abstract source that gives callers an AdapterView through one overridable method.
 */
package unnamed;

import android.widget.AdapterView;

public abstract class AdapterViewProvider {

    public abstract AdapterView getAdapterView();
}
