/*
 * Reacts to page changes in the vlog review pager on behalf of its VlogReviewController. On each
 * selection it updates the seek bookkeeping, makes the selected item current, and seeks the main
 * player to where that page's clip starts. It also pauses the adapter's three side players and
 * resets the follow and translate controls on every attached page. It reads and writes the
 * controller's fields directly, so the item list, adapter and pager must already be set up.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvonex.app.media.h5media.adapter.VlogReviewPagerAdapter;
import com.cyvonex.app.media.h5media.bean.VLogReviewResponse;

import java.util.List;

public final class VlogPageChangeCallback2 extends ViewPager2.OnPageChangeCallback {

    /**
     * The last page selected and the highest page selected so far; both are -1 before the first
     * selection.
     */
    public int lastSelected = -1;
    public int maxSelected = -1;
    public final VlogReviewController owner;

    public VlogPageChangeCallback2(VlogReviewController vlogReviewController) {
        owner = vlogReviewController;
    }

    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // Stores the position of the first page shown on every scroll update.
        owner.lastStatus = position;
    }

    public final void onPageSelected(int position) {
        boolean z;
        super.onPageSelected(position);
        if (this.lastSelected != position) {
            z = true;
        } else {
            z = false;
        }
        this.lastSelected = position;
        int i = this.maxSelected;
        VlogReviewController youCanLookController = this.owner;
        // lastSeekIndex takes the old maximum unless the page at that maximum is selected again;
        // for example, with a max of 3, selecting 1 sets it to 3, and moving from 1 back to 3 also
        // sets it to 3.
        if (position < i || position > i) {
            youCanLookController.lastSeekIndex = i;
        }
        if (position == i && z) {
            youCanLookController.lastSeekIndex = i;
        }
        // The max only grows; a first selection of page 0 leaves lastSeekIndex at -1 and the max
        // at 0.
        this.maxSelected = Math.max(i, position);
        VLogReviewResponse.VLogReviewItem vLogReviewItem = (VLogReviewResponse.VLogReviewItem) youCanLookController.itemList.get(position);
        youCanLookController.currentItem = vLogReviewItem;
        youCanLookController.pageIndex = position;
        // Page 0 seeks to 1, and later pages seek to the end time of the page before, so each page
        // picks up where the previous clip ended.
        if (position == 0) {
            youCanLookController.player.vlogSeekTo(1);
        } else {
            youCanLookController.player.vlogSeekTo(((VLogReviewResponse.VLogReviewItem) youCanLookController.itemList.get(position - 1)).longEndTime);
        }
        VlogReviewPagerAdapter vlogReviewPagerAdapter = youCanLookController.pagerAdapter;
        vlogReviewPagerAdapter.myVoicePlayer.onVideoPause();
        vlogReviewPagerAdapter.animRecordPlayer.onVideoPause();
        vlogReviewPagerAdapter.popupPlayer.onVideoPause();
        youCanLookController.pagerAdapter.getClass();
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; only pages
        // currently attached are visited.
        RecyclerView recyclerView = (RecyclerView) youCanLookController.viewPager.getChildAt(0);
        for (int i2 = 0; i2 < recyclerView.getChildCount(); i2++) {
            View childAt = recyclerView.getChildAt(i2);
            int childAdapterPosition = recyclerView.getChildAdapterPosition(childAt);
            VlogReviewPagerAdapter.MyHolder myHolder = (VlogReviewPagerAdapter.MyHolder) recyclerView.findViewHolderForAdapterPosition(childAdapterPosition);
            if (myHolder != null) {
                youCanLookController.pagerAdapter.resetFollowButtons(myHolder);
                // Clears the flags on every item, not just the visible ones, before rebinding;
                // this repeats once per attached holder.
                for (VLogReviewResponse.VLogReviewItem vLogReviewItem2 : (List<VLogReviewResponse.VLogReviewItem>) youCanLookController.itemList) {
                    vLogReviewItem2.showFollowTranslate = false;
                    vLogReviewItem2.showSubtitle = false;
                }
                // Rebinds this holder from its own item, which may differ from the selected one.
                VLogReviewResponse.VLogReviewItem vLogReviewItem3 = (VLogReviewResponse.VLogReviewItem) youCanLookController.itemList.get(childAdapterPosition);
                youCanLookController.pagerAdapter.getClass();
                youCanLookController.pagerAdapter.bindTranslateButton(myHolder, vLogReviewItem3);
                youCanLookController.pagerAdapter.getClass();
                youCanLookController.pagerAdapter.updateTranslateToggle(myHolder, vLogReviewItem3);
            }
        }
        // Leaves the player enabled and hides the pause hint after the switch.
        youCanLookController.player.setPlayEnable(true);
        youCanLookController.player.setShowPauseTips(false);
    }
}
