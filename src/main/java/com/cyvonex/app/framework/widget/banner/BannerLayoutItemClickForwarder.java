package com.cyvonex.app.framework.widget.banner;

import unnamed.BannerItem;

public final class BannerLayoutItemClickForwarder implements BannerAdapter.OnItemClickListener {
    public final BannerLayout layout;


    public BannerLayoutItemClickForwarder(BannerLayout layout) {
        this.layout = layout;
    }


    @Override
    public final void onItemClick(BannerItem bannerItem) {
        // If no layout listener is set, the click is silently dropped.
        if (layout.onItemClickListener != null) {
            layout.onItemClickListener.onItemClick(bannerItem);
        }
    }
}
