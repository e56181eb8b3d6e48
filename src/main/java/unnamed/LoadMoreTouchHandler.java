/*
 * Pull-up-to-load-more gesture on the last page of a ViewPager2. onTouchEvent receives touch
 * events, shows the footer, and scrolls the pager by the finger's movement, up to 100dp. On
 * release past 50dp it calls the listener once and settles at 50dp; otherwise it springs back to
 * 0. reset ends a requested load, cancelling any drag and returning the pager to 0. The flags
 * persist between events, so they depend on the usual down, move, up order.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvonex.app.media.vlogmedia.VlogLoadMoreHelper;

public final class LoadMoreTouchHandler {

    public final ViewPager2 viewPager;
    public final Context context;
    /**
     * Upper bound of the pull, 100dp in pixels; it also scales the animation duration.
     */
    public final int maxScrollPx;
    public final RecyclerView.Adapter adapter;
    public final VlogLoadMoreHelper.Listener loadMoreListener;
    public final View footerView;

    /**
     * Set only by animateScroll. reset's non-animated path calls it without a null check, which is
     * safe because loadMoreRequested only becomes true right before an animateScroll call.
     */
    public ValueAnimator scrollAnimator;

    /**
     * True while the current drag moves the pager; onTouchEvent returns it to claim the event.
     */
    public boolean loadMoreActive;
    /**
     * Ensures the footer is revealed only once per gesture.
     */
    public boolean loadMoreTriggered;
    /**
     * True from the onLoadMore call until reset, which blocks a second onLoadMore.
     */
    public boolean loadMoreRequested = false;
    /**
     * Last raw pointer Y; -1 means no baseline has been taken yet.
     */
    public float lastRawY = -1f;

    public LoadMoreTouchHandler(ViewPager2 viewPager, View footer, VlogLoadMoreHelper.Listener listener) {
        this.viewPager = viewPager;
        this.context = viewPager.getContext();
        this.maxScrollPx = DpConverter.dpToPx(context, 100.0F);
        // The adapter is read only once, here; if it is null at this point, onTouchEvent ignores
        // every event.
        this.adapter = viewPager.getAdapter();
        this.loadMoreListener = listener;
        this.footerView = footer;
    }

    public final void reset(boolean animate) {
        // Does nothing unless a load was requested.
        if (!loadMoreRequested) return;
        if (loadMoreActive) {
            // Sends a synthetic ACTION_CANCEL to the pager so the touch sequence in progress ends.
            long now = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(
                    now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
            viewPager.dispatchTouchEvent(cancel);
            cancel.recycle();
        }
        loadMoreActive = false;
        loadMoreTriggered = false;
        lastRawY = -1f;
        if (animate) {
            animateScroll(viewPager, 0);
        } else {
            // The jump to 0 first stops any running animation, which would otherwise keep changing
            // the offset afterwards.
            if (scrollAnimator.isStarted()) scrollAnimator.cancel();
            if (viewPager.getScrollY() > 0) viewPager.scrollTo(0, 0);
        }
        loadMoreRequested = false;
    }

    public final boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) return false;
        // Only the last page takes part; for example, with 5 items only item 4 is handled and
        // every other page returns false.
        boolean atEnd = viewPager.getCurrentItem() == adapter.getItemCount() - 1;
        if (!atEnd) return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN only records the baseline; the gesture becomes active only on a move.
                lastRawY = event.getRawY();
                loadMoreActive = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // A move without a baseline, such as after a cancel, records one and consumes the
                // event.
                if (lastRawY < 0) {
                    lastRawY = event.getRawY();
                    return true;
                }
                // Raw screen Y is used so that the pager's own scrolling does not shift the
                // reference point.
                float dy = event.getRawY() - lastRawY;
                boolean dragingUpwards = dy < 0;
                boolean atBottom = viewPager.getCurrentItem() == adapter.getItemCount() - 1;
                boolean scrolled = viewPager.getScrollY() > 0;
                // Activates once per gesture, on an upward drag or on any drag while the pager is
                // already scrolled.
                if (atBottom && (dragingUpwards || scrolled) && !loadMoreTriggered) {
                    footerView.setVisibility(View.VISIBLE);
                    loadMoreTriggered = true;
                    loadMoreActive = true;
                }
                // The baseline is updated on every move, so dy is the change since the previous
                // event.
                lastRawY = event.getRawY();
                if (!loadMoreActive) break;;
                // The new offset is scrollY minus dy, clamped to [0, maxScrollPx]; for example,
                // scrollY 40 with dy -30 gives 70, and with maxScrollPx 300 a result of 320 is
                // clamped to 300.
                if (viewPager.getScrollY() - (int) dy <= 0) {
                    viewPager.scrollTo(0, 0);
                } else if (viewPager.getScrollY() - dy > maxScrollPx) {
                    viewPager.scrollTo(0, maxScrollPx);
                } else {
                    viewPager.scrollBy(0, -(int) dy);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Springs back only if this gesture was moving the pager.
                if (loadMoreActive) animateScroll(viewPager, 0);
                loadMoreActive = false;
                loadMoreTriggered = false;
                lastRawY = -1f;
                break;
            case MotionEvent.ACTION_UP:
                if (loadMoreActive) {
                    // Rewrites the event as ACTION_CANCEL, so any code that gets it after this
                    // handler sees a cancel instead of an up.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    int targetScroll = DpConverter.dpToPx(context, 50.0F);
                    // Release past 50dp requests loading once and settles at 50dp; a shorter pull
                    // springs back to 0. For example, with 50dp as 150px, scrollY 200 loads and
                    // animates to 150.
                    if (viewPager.getScrollY() > 0 && viewPager.getScrollY() > targetScroll) {
                        if (!loadMoreRequested) {
                            loadMoreListener.onLoadMore();
                            loadMoreRequested = true;
                        }
                        animateScroll(viewPager, targetScroll);
                    } else {
                        animateScroll(viewPager, 0);
                    }
                }
                loadMoreActive = false;
                loadMoreTriggered = false;
                lastRawY = -1f;
                break;
        }
        // True only while a drag moves the pager; UP and CANCEL always end with false.
        return loadMoreActive;
    }

    /**
     * Cancels any running animation, then animates target's scrollY from the pager's current
     * offset to targetScroll.
     */
    public final void animateScroll(View target, int targetScroll) {
        if (scrollAnimator != null && scrollAnimator.isStarted()) {
            scrollAnimator.cancel();
        }
        int dy = viewPager.getScrollY() - targetScroll;
        scrollAnimator = ValueAnimator.ofInt(
                viewPager.getScrollY(), targetScroll
        );
        scrollAnimator.setRepeatCount(0);
        scrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The duration is proportional to distance, 300ms per maxScrollPx; for example, 150px with
        // a 300px maximum lasts 150ms.
        scrollAnimator.setDuration((long) (300f * dy / maxScrollPx));
        scrollAnimator.addUpdateListener(animator -> {
            int offset = (int) animator.getAnimatedValue();
            // Each frame sets target's absolute offset.
            target.scrollTo(0, offset);
        });

        scrollAnimator.start();
    }
}
