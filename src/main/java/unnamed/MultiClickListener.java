/*
 * One click listener class serves several screens: the kind set at construction picks which action
 * runs, and target and argument are cast to the types that action expects. Kinds 0 through 7 each
 * call into a specific screen, adapter or controller, and any other kind toggles translation
 * across the vlog review pager. A mismatch between kind and the objects passed shows up as a
 * ClassCastException only when the view is clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.cyvonex.vkloginui.ChildAgeSelectActivity;

import com.google.android.material.snackbar.Snackbar;
import com.cyvonex.app.home.fragment.VLogFlowFragment;
import com.cyvonex.app.media.h5media.adapter.VlogReviewPagerAdapter;
import com.cyvonex.app.media.h5media.bean.VLogReviewResponse;
import com.cyvonex.app.media.media.player.WifiChangePlayer;
import com.cyvonex.app.media.vlogmedia.VlogPlayerActivity;
import com.cyvonex.app.share.adapter.ShareChannelAdapter;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.study.bean.AllTopicListBean;
import com.cyvonex.app.study.bean.TopicTabBean;
import com.cyvonex.app.study.fragment.StudyFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiClickListener(final int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        Object argument = this.argument;

        switch (kind) {
            case 0:
                ChildAgeSelectActivity.ChildAgeAdapter.ChildAgeHolder.onViewClick((ChildAgeSelectActivity.OnItemClickListener) target,
                                               (ChildAgeSelectActivity.ChildAgeAdapter.ChildAgeHolder) argument,
                                               v);
                break;
            case 1:
                ((ShareChannelAdapter) target).clickListener.click((ShareChannel) argument);
                break;
            case 2:
                Snackbar.a((Snackbar) target, (View.OnClickListener) argument, v);
                break;
            case 3:
                StudyFragment.onTopicTabClick((StudyFragment) target, (AllTopicListBean) argument, v);
                break;
            case 4: {
                // The callback may be null, in which case the click does nothing.
                Function1 onItemClick = (Function1) target;
                if (onItemClick != null) {
                    onItemClick.invoke((TopicTabBean) argument);
                }
                break;
            }
            case 5:
                VLogFlowFragment.dismissGuide((VLogFlowFragment) target, (Dialog) argument, v);
                break;
            case 6:
                DialogClickHandler.onDialogClick(((VlogPlayerActivity) target).controller, (Dialog) argument);
                break;
            case 7: {
                WifiPlayerController controller = (WifiPlayerController) target;
                RelativeLayout layout = (RelativeLayout) argument;
                // The overlay layout is hidden and emptied first; the player is resumed and
                // unmuted only if the controller holds one.
                layout.setVisibility(View.GONE);
                layout.removeAllViews();
                WifiChangePlayer player = controller.player;
                if (player != null) {
                    player.onVideoResume();
                    controller.player.setMute(false);
                }
                break;
            }
            default: {
                // Any kind outside 0 to 7, including a negative one, ends up here.
                VlogReviewPagerAdapter adapter = (VlogReviewPagerAdapter) target;
                // Toggle the translation for all items at once
                boolean showTranslate = !((VLogReviewResponse.VLogReviewItem) argument).showTranslate;
                // The new value is the inverse of the clicked item's flag and is written to every
                // item, so all items match afterwards; e.g. if the clicked item is false, every
                // item becomes true, even items that were already true.
                List items = adapter.items;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    ((VLogReviewResponse.VLogReviewItem) iterator.next()).showTranslate = showTranslate;
                }
                // Child 0 of the ViewPager is cast to its inner RecyclerView, so only item views
                // currently attached to it are refreshed in place.
                RecyclerView recyclerView = (RecyclerView) adapter.viewPager.getChildAt(0);
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    int position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i));
                    // Children being removed or not yet laid out report NO_POSITION and are
                    // skipped, since items.get would fail on -1.
                    if (position == RecyclerView.NO_POSITION) {
                        continue;
                    }
                    VlogReviewPagerAdapter.MyHolder holder = (VlogReviewPagerAdapter.MyHolder) recyclerView.findViewHolderForAdapterPosition(position);
                    VLogReviewResponse.VLogReviewItem item = (VLogReviewResponse.VLogReviewItem) items.get(position);
                    if (holder != null) {
                        VlogReviewPagerAdapter.updateTranslate(holder, item);
                    }
                }
                break;
            }
        }
    }
}
