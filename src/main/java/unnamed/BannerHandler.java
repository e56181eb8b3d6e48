package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyvonex.app.framework.widget.banner.BannerViewPager;

/**
 * Auto-scroll of BannerViewPager: each AUTO_SCROLL message (1) moves to the next page and queues
 * the next move.
 */
public final class BannerHandler extends Handler {
    public final BannerViewPager pager;

    public BannerHandler(BannerViewPager pager) {
        super(Looper.getMainLooper());
        this.pager = pager;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && pager.getAdapter() != null && pager.getAdapter().getCount() > 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            pager.startAutoScroll();
        }
    }
}
