package unnamed;

import android.view.View;

import com.cyvonex.app.media.h5media.adapter.VlogReviewPagerAdapter;

/**
 * "Again" on a sentence (0 in the record layout, 1 in the follow layout): the sentence plays
 * again from the end of the one before it.
 */
public final class FollowAgainClickListener implements View.OnClickListener {
    public final VlogReviewPagerAdapter adapter;
    public final VlogReviewPagerAdapter.MyHolder holder;
    public final int type;

    public FollowAgainClickListener(VlogReviewPagerAdapter adapter, VlogReviewPagerAdapter.MyHolder holder, int type) {
        this.adapter = adapter;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        adapter.resetFollowButtons(holder);
        adapter.player.setPlayEnable(true);
        adapter.seekToPreviousItem(holder);
    }
}
