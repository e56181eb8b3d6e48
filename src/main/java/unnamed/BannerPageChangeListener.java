package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.cyvonex.app.framework.widget.banner.BannerLayout;

/**
 * Marks the dot of the banner shown: the page maps onto its real item by the item count.
 */
public final class BannerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final BannerLayout layout;

    public BannerPageChangeListener(BannerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageSelected(int position) {
        int count = layout.pointGroupLl.getChildCount();
        if (count == 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            layout.pointGroupLl.getChildAt(i).setSelected(i == position % count);
        }
    }
}
