package unnamed;

import android.view.View;

import com.cyvonex.widget.pulltorefresh.HeaderAndFooter.HeaderAndFooterAdapter;

/**
 * Forwards the position captured when the listener was created; the long click is consumed.
 */
public final class HeaderFooterLongClickListener implements View.OnLongClickListener {
    public final HeaderAndFooterAdapter adapter;
    public final int position;

    public HeaderFooterLongClickListener(HeaderAndFooterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.itemLongClickListener.OnItemLongClick(position);
        return true;
    }
}
