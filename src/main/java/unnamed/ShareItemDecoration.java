/*
 * Gives every item the same left and right inset and no vertical inset, so two neighbours end up
 * twice the inset apart.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spaces the share chooser's channels apart. */
public final class ShareItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public ShareItemDecoration(Context context) {
        // This is 12 dp in pixels; at density 2.0 it is 24 px, and the cast truncates fractional
        // results.
        this.space = (int) (12 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, 0, space, 0);
    }
}
