package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.widget.pulltorefresh.HeaderAndFooter.HeaderAndFooterAdapter;

/**
 * Holds a header or footer view as it was given.
 */
public final class HeaderFooterViewHolder extends RecyclerView.ViewHolder {
    public HeaderFooterViewHolder(HeaderAndFooterAdapter adapter, View view) {
        super(view);
    }
}
