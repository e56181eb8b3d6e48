/*
 * Value object for an adapter view's nothing-selected event. The constructor rejects a null view,
 * and equality and hashing depend only on that view.
 */
package unnamed;

import android.widget.AdapterView;

public final class NothingSelectedEvent extends AbstractTask {

    public final AdapterView view;

    public NothingSelectedEvent(AdapterView<?> adapterView) {
        if (adapterView == null) {
            throw new NullPointerException("Null view");
        }
        this.view = adapterView;
    }

    @Override
    public final AdapterView getAdapterView() {
        return this.view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractTask)) {
            return false;
        }
        AbstractTask abstractTask = (AbstractTask) obj;
        // Matches any AbstractTask whose adapter view equals this one.
        return this.view.equals(abstractTask.getAdapterView());
    }

    @Override
    public final int hashCode() {
        // Equal views give equal hashes, as equals requires; the constant only mixes the bits.
        return this.view.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "AdapterViewNothingSelectionEvent{view=" + this.view + "}";
    }
}
