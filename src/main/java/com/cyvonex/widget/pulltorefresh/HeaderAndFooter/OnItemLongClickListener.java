package com.cyvonex.widget.pulltorefresh.HeaderAndFooter;

/**
 * Hears a long click on an item of the wrapped adapter, at the wrapped adapter's position.
 */
public interface OnItemLongClickListener {
    void OnItemLongClick(int position);
}
