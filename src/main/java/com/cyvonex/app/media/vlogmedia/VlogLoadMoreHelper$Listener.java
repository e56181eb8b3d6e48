package com.cyvonex.app.media.vlogmedia;

public interface VlogLoadMoreHelper$Listener {

    /**
     * Called when the vlog list should fetch its next page.
     */
    void onLoadMore();

}
