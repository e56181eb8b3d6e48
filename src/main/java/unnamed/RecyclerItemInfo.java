/*
 * Immutable bundle of one RecyclerView item's adapter position, icon, checked flag and view
 * holder. All four fields are public, final and set once in the constructor, with no null checks.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemInfo {
    public final Drawable icon;
    public final int position;
    public final boolean checked;
    public final RecyclerView.ViewHolder viewHolder;

    public RecyclerItemInfo(int position, Drawable icon, boolean checked, RecyclerView.ViewHolder viewHolder) {
        this.position = position;
        this.icon = icon;
        this.checked = checked;
        this.viewHolder = viewHolder;
    }
}
