/*
 * Click listener that forwards a position fixed at construction to the adapter's
 * itemClickListener, ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import com.cyvonex.widget.pulltorefresh.HeaderAndFooter.HeaderAndFooterAdapter;

public final class HeaderFooterClickListener implements View.OnClickListener {
    public final HeaderAndFooterAdapter adapter;
    public final int position;

    public HeaderFooterClickListener(HeaderAndFooterAdapter headerAndFooterAdapter, int position) {
        this.adapter = headerAndFooterAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // itemClickListener is read at click time and must be set by then; an item that moves
        // needs a new listener.
        this.adapter.itemClickListener.OnItemClick(this.position);
    }
}
