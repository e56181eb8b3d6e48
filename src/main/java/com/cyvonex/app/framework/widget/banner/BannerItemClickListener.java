/*
 * Reports a click on a banner image as its item to whatever listener the adapter holds at click
 * time, doing nothing if none is set, so a listener set after the page was built still receives
 * it.
 */
package com.cyvonex.app.framework.widget.banner;

import android.view.View;

import unnamed.BannerItem;

public final class BannerItemClickListener implements View.OnClickListener {
    public final BannerAdapter adapter;
    public final BannerItem item;


    public BannerItemClickListener(BannerAdapter adapter, BannerItem item) {
        this.adapter = adapter;
        this.item = item;
    }


    @Override
    public final void onClick(View v) {
        BannerAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
