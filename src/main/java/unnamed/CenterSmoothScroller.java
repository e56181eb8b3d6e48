package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A smooth scroll that ends with the target item in the middle of the list.
 */
public final class CenterSmoothScroller extends LinearSmoothScroller {
    /** The layout manager that starts it scrolls it (RecyclerView hands it over at start). */
    public CenterSmoothScroller(RecyclerView.LayoutManager layoutManager, Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }

}
