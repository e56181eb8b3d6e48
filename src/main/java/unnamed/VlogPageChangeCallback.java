package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.cyvonex.app.commonbus.bean.VLogItemBean;
import com.cyvonex.app.media.vlogmedia.VlogPlayerActivity;

import java.util.ArrayList;

public final class VlogPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final VlogPlayerActivity activity;

    public VlogPageChangeCallback(VlogPlayerActivity vlogPlayerActivity) {
        this.activity = vlogPlayerActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);

        // 第一次进来
        if (activity.selectedPosition == -1) {
            activity.selectedPosition = position;
            return;
        }

        ArrayList staticList = activity.items;
        if (staticList.size() == 0) {
            return;
        }

        // 校验position
        if (activity.selectedPosition == position) {
            return;
        }
        // currentPage is one-based. For example, reaching position 4 sets it to 5, and swiping
        // back to 2 leaves it at 5.
        activity.currentPage = Math.max(activity.currentPage, position + 1);// 更新最大划到的位置page,左滑回退时不更改page

        // 更新标志位
        int preSelectedPosition = activity.selectedPosition;
        activity.selectedPosition = position;

        // The old item stops and the new one is marked to play. Both rows are refreshed so the
        // change shows.
        VLogItemBean.RecordsBean preRecordsBean = (VLogItemBean.RecordsBean) staticList.get(preSelectedPosition);
        preRecordsBean.needPlay = false;

        VLogItemBean.RecordsBean selectedRecordsBean = (VLogItemBean.RecordsBean) staticList.get(activity.selectedPosition);
        selectedRecordsBean.needPlay = true;
        activity.refreshItem(preSelectedPosition);
        activity.refreshItem(activity.selectedPosition);

        // Loads more when fewer than 6 items remain; for example, size 20 at position 15 leaves 5
        // and triggers a load. This can fire again on each selection near the end.
        if (staticList.size() - activity.selectedPosition < 6) {
            ((VlogMediaPresenter) activity.presenter).loadVlogList(activity.currentCursor + 1, false);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);

        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            activity.adapter.onScrollIdle();
        }
    }
}
