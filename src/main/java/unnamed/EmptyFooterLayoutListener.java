/*
 * After each layout pass of a pull-to-load list, sizes the empty footer so it fills the space left
 * below the content. First it sums the heights the adapter recorded, skipping the first two and
 * last three positions. If that sum is zero and more than five children are attached, it sums the
 * measured heights of the visible children instead, leaving out the top, refresh, load, bottom and
 * footer-container views. The view height minus the content, refresh and load heights becomes the
 * footer height, or zero when nothing is left.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.cyvonex.widget.pulltorefresh.LayoutManager.PTRLinearLayoutManager;
import com.cyvonex.widget.pulltorefresh.PullToLoad.PullToLoadRecyclerView;

import java.io.PrintStream;

public final class EmptyFooterLayoutListener implements PTRLinearLayoutManager.OnLayoutListener {
    public final PullToLoadRecyclerView recyclerView;

    public EmptyFooterLayoutListener(PullToLoadRecyclerView pullToLoadRecyclerView) {
        this.recyclerView = pullToLoadRecyclerView;
    }

    @Override
    public final void onLayoutComplete() {
        int i;
        PullToLoadRecyclerView pullToLoadRecyclerView = this.recyclerView;
        int itemCount = pullToLoadRecyclerView.mAdapter.getItemCount();
        int i2 = 0;
        for (i = 0; i < itemCount; i++) {
            // Example: with itemCount 10, indices 2 through 6 are summed. With itemCount 5 or
            // fewer, nothing is summed.
            if (i >= 2 && i < itemCount - 3) {
                i2 += pullToLoadRecyclerView.mAdapter.itemHeights.get(i);
            }
        }
        // This fallback applies only when no stored heights added up and enough children are
        // attached to measure.
        if (i2 == 0 && pullToLoadRecyclerView.getChildCount() > 5) {
            i = 0;
            while (i < pullToLoadRecyclerView.getChildCount()) {
                View childAt = pullToLoadRecyclerView.getChildAt(i);
                if (!(childAt == pullToLoadRecyclerView.topView || childAt == pullToLoadRecyclerView.mRefreshView || childAt == pullToLoadRecyclerView.mLoadView || childAt == pullToLoadRecyclerView.bottomView || childAt == pullToLoadRecyclerView.emptyFooterContainer)) {
                    PrintStream printStream = System.out;
                    pullToLoadRecyclerView.getChildAt(i).getHeight();
                    printStream.getClass();
                    i2 += pullToLoadRecyclerView.getChildAt(i).getHeight();
                }
                i++;
            }
        }
        PullToLoadRecyclerView view = this.recyclerView;
        // Fill the space left below the content so the footer stays at the bottom
        i = ((view.getHeight() - i2) - view.mRefreshView.getHeight()) - view.mLoadView.getHeight();
        int height = view.emptyFooter.getHeight();
        FrameLayout.LayoutParams layoutParams;
        // Example: view height 1000, content 600, refresh 100 and load 50 give a footer of 250. If
        // the footer is already 250, the method returns early and leaves its layout params alone.
        if (i > 0) {
            if (height != i) {
                layoutParams = new FrameLayout.LayoutParams(-1, i);
            } else {
                return;
            }
        } else if (view.emptyFooter.getHeight() > 0) {
            layoutParams = new FrameLayout.LayoutParams(-1, 0);
        } else {
            return;
        }
        view.emptyFooter.setLayoutParams(layoutParams);
    }
}
