package com.cyvonex.widget.pulltorefresh.HeaderAndFooter;

/**
 * Hears a click on an item of the wrapped adapter, at the wrapped adapter's position.
 */
public interface OnItemClickListener {
    void OnItemClick(int position);
}
