/*
 * Tells a GridLayoutManager how many spans each adapter position fills, asking the adapter whether
 * the position is a header or a footer.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyvonex.widget.pulltorefresh.HeaderAndFooter.HeaderAndFooterAdapter;

/**
 * In a grid, headers and footers take a whole row; items take one span.
 */
public final class HeaderFooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final HeaderAndFooterAdapter adapter;
    public final GridLayoutManager layoutManager;

    public HeaderFooterSpanSizeLookup(HeaderAndFooterAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.isHeaderPosition(position) || adapter.isFooterPosition(position)) {
            // The full span count puts a header or footer alone on its row; for example, with 3
            // spans it gets 3 while an item gets 1.
            return layoutManager.getSpanCount();
        }
        return 1;
    }
}
