/*
 * One click handler shared by two adapters, with clickType picking the branch. Types 0 and 1 come
 * from the pager adapter. A click on its last item notifies the pager listener, and any other
 * click moves the pager to the item after the holder's current binding position. Type 2 comes from
 * the role list adapter and forwards the row view and position to its item click listener, if one
 * is set.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.app.media.h5media.adapter.VlogReviewPagerAdapter;
import com.cyvonex.app.media.h5media.adapter.VlogRoleListAdapter;

public final class VlogPagerClickListener implements View.OnClickListener {
    public final int clickType;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public VlogPagerClickListener(VlogReviewPagerAdapter vlogReviewPagerAdapter, int position, VlogReviewPagerAdapter.MyHolder myHolder, int clickType) {
        this.clickType = clickType;
        this.adapter = vlogReviewPagerAdapter;
        this.position = position;
        this.holder = myHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
            case 1:
                VlogReviewPagerAdapter vlogReviewPagerAdapter = (VlogReviewPagerAdapter) this.adapter;
                // The last-item test uses the position captured when the listener was made.
                if (this.position == vlogReviewPagerAdapter.items.size() - 1) {
                    vlogReviewPagerAdapter.listener.onLastItemClick();
                    return;
                }
                int itemPosition = ((VlogReviewPagerAdapter.MyHolder) this.holder).getBindingAdapterPosition();
                // The move uses the holder's live binding position, and the size check keeps the
                // target inside the item list.
                if (itemPosition + 1 < vlogReviewPagerAdapter.items.size()) {
                    vlogReviewPagerAdapter.viewPager.setCurrentItem(itemPosition + 1);
                    return;
                }
                return;
            default:
                VlogRoleListAdapter.OnItemClickListener onItemClickListener = ((VlogRoleListAdapter) this.adapter).mOnItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(((VlogRoleListAdapter.ViewHolder) this.holder).itemView, this.position);
                    return;
                }
                return;
        }
    }

    /**
     * Role-list form. clickType is fixed at 2, so onClick takes the default branch.
     */
    public VlogPagerClickListener(VlogRoleListAdapter vlogRoleListAdapter, VlogRoleListAdapter.ViewHolder viewHolder, int position) {
        this.clickType = 2;
        this.adapter = vlogRoleListAdapter;
        this.holder = viewHolder;
        this.position = position;
    }
}
