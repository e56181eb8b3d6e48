package unnamed;

import com.cyvonex.app.media.vlogmedia.VlogLoadMoreHelper;
import com.cyvonex.app.media.vlogmedia.VlogPlayerActivity;

/**
 * The vlog list's pull-up at its last page: asks for the page after the last loaded record, and
 * marks it as the user's own load, so the list moves on to it once it arrives.
 */
public final class VlogLoadMoreListener implements VlogLoadMoreHelper.Listener {
    public final VlogPlayerActivity activity;

    public VlogLoadMoreListener(VlogPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        activity.presenter.loadVlogList(activity.currentCursor + 1, true);
    }
}
