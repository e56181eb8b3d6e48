package com.cyvonex.app.media.vlogmedia;

/**
 * The vlog list's load-more hook: the pull-up helper (unnamed.LoadMoreTouchHandler) tells its
 * listener when the list should fetch its next page.
 */
public final class VlogLoadMoreHelper {

    public interface Listener {

        /**
         * Called when the vlog list should fetch its next page.
         */
        void onLoadMore();

    }
}
