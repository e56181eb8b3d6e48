package unnamed;

import com.cyvonex.app.media.h5media.adapter.VlogReviewPagerAdapter;

/**
 * Made as the review pager's adapter is made, before its fields are set; it keeps the adapter.
 */
public final class AdapterInitializer {
    public final VlogReviewPagerAdapter adapter;

    public AdapterInitializer(VlogReviewPagerAdapter adapter) {
        this.adapter = adapter;
    }
}
