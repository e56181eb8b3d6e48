package unnamed;

import android.widget.SearchView;

/**
 * Gives access to a SearchView and its state.
 */
public abstract class SearchViewAccessor {

    /**
     * Abstract accessors only, and each subclass supplies all three values.
     */
    public abstract boolean isIconified();

    public abstract CharSequence getQueryText();

    public abstract SearchView getSearchView();
}
