package unnamed;

import com.cyvonex.app.media.h5media.bean.VLogReviewResponse;
import com.cyvonex.app.media.media.callback.OnStateListener;
import com.cyvonex.vipenglish.gsyvideoplayer.listener.GSYVideoProgressListener;

/**
 * Plays the follow-read video sentence by sentence: when the playing position passes the current
 * sentence's end, the video stops there; the chosen role's sentence to repeat turns to its record
 * layout, any other sentence shows "again" and "next". A video that ends on the last sentence
 * finishes the review.
 */
public final class VlogReviewPlayerListener implements GSYVideoProgressListener, OnStateListener {
    public final VlogReviewController controller;

    public VlogReviewPlayerListener(VlogReviewController controller) {
        this.controller = controller;
    }

    @Override
    public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
        controller.currentPlayTime = currentPosition;
        VLogReviewResponse.VLogReviewItem item = controller.currentItem;
        if (item == null || currentPosition < item.longEndTime || controller.pagerAdapter == null) {
            return;
        }
        controller.player.setPlayEnable(false);
        controller.player.onVideoPauseAndCancelSeekResume();
        if (controller.selectedRole != null && item.roleId == controller.selectedRole.id && item.isRepeatReading) {
            item.isFirstPlayOver = true;
        } else {
            item.isShowNext = true;
            item.isShowAgain = true;
        }
        controller.pagerAdapter.notifyItemChanged(controller.pageIndex);
        controller.checkAutoAdvance();
    }

    @Override
    public void setState(int state) {
        if (state == 6 && controller.currentItem != null && controller.pagerAdapter != null) {
            controller.currentItem.isShowNext = true;
            controller.pagerAdapter.notifyItemChanged(controller.pageIndex);
            controller.checkAutoAdvance();
        }
    }
}
