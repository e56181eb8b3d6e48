/*
 * Drives a vlog review screen from video progress and player state callbacks, reading and writing
 * shared fields on a VlogReviewController. On the first progress tick past 50 while the player
 * state is 2 or 6, it pauses, shows a guide overlay and records in preferences that the guide was
 * shown. Later ticks toggle the current item's subtitle and, once the item's end time is reached,
 * pause for recording, advance the pager, or show next and again controls. setState re-enables
 * paging and fits an item's end time to the duration, or resets page buttons.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.app.media.R;
import com.cyvonex.app.media.h5media.adapter.VlogReviewPagerAdapter;
import com.cyvonex.app.media.h5media.bean.VLogReviewResponse;
import com.cyvonex.app.media.media.callback.OnStateListener;
import com.cyvonex.vipenglish.gsyvideoplayer.listener.GSYVideoProgressListener;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public final class VlogReviewProgressListener implements GSYVideoProgressListener, OnStateListener {

    /**
     * All screen state this listener reads and updates lives on this controller, so changes made
     * here are visible to any other holder of it.
     */
    public final VlogReviewController state;

    public VlogReviewProgressListener(VlogReviewController state) {
        this.state = state;
    }

    @Override
    public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
        // Stored on every tick before any state check, so currentPlayTime follows the position
        // even in player states that skip the logic below.
        state.currentPlayTime = currentPosition;
        // Only player states 2 and 6 drive the guide and item logic; other states only update the
        // play time.
        if (state.player.getCurrentState() == 6
                || state.player.getCurrentState() == 2) {
            // Pause once after playback starts and show the guide overlay
            if (!state.isInitialized && currentPosition > 50) {
                // Pauses before the overlay appears; playback resumes only from the overlay's
                // click listener.
                state.player.onVideoPause();
                // The overlay host is found by tag in rootContainer's parent; if no RelativeLayout
                // carries the tag, no overlay is shown, but the pause and the flags set below
                // still apply.
                ViewGroup bottomLayout = (ViewGroup) state.rootContainer.getParent();
                View tagView = bottomLayout.findViewWithTag("progress_top_tag");
                if (tagView instanceof RelativeLayout) {
                    RelativeLayout progressTopLayout = (RelativeLayout) tagView;
                    progressTopLayout.setVisibility(View.VISIBLE);
                    // Inflates the guide directly into progressTopLayout, which the click listener
                    // later empties with removeAllViews.
                    View guideView = View.inflate(state.activity, R.layout.media_vlog_review_guide, progressTopLayout);
                    GifImageView gifImageView = guideView.findViewById(R.id.vlog_review_guide_gif);
                    TextView sureButton = guideView.findViewById(R.id.vlog_review_guide_btn);

                    // A failed GIF load is only printed; the guide still appears, just without its
                    // animation.
                    GifDrawable gifDrawable = null;
                    try {
                        gifDrawable = new GifDrawable(state.activity.getResources(), R.drawable.vlog_review_guide);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (null != gifDrawable) {
                        gifImageView.setImageDrawable(gifDrawable);
                    }
                    ViewAnimations.animateAlpha(progressTopLayout, 200, 0.0F, 1.0F);
                    // The button and the whole overlay share one listener, so taps on either count
                    // toward the same listener.
                    // It hides and empties the overlay and plays on with sound (MultiClickListener's
                    // case 7, a merged listener that cannot compile).
                    View.OnClickListener listener = v -> {
                        progressTopLayout.setVisibility(View.GONE);
                        progressTopLayout.removeAllViews();
                        if (state.player != null) {
                            state.player.onVideoResume();
                            state.player.setMute(false);
                        }
                    };
                    sureButton.setOnClickListener(listener);
                    progressTopLayout.setOnClickListener(listener);
                }
                // Written whether or not the overlay was found, and together with isInitialized it
                // keeps this branch from running a second time.
                PreferenceUtils.putBoolean(state.activity, "vlog_review_guide_show", true);
                state.isInitialized = true;
            } else {
                // Both bounds are inclusive: with longStartPos 1000 and longEndPos 3000, positions
                // 1000 through 3000 show the subtitle and 3001 hides it.
                boolean inSubTimeRange = currentPosition >= state.currentItem.longStartPos && currentPosition <= state.currentItem.longEndPos;
                // Views are updated only when visibility changes, so ticks that stay inside or
                // outside the range do no UI work.
                if (state.currentItem.showSubtitle != inSubTimeRange) {
                    state.currentItem.showSubtitle = inSubTimeRange;
                    // findViewHolderForAdapterPosition returns null for a page that is not laid
                    // out, and then only the flag changes.
                    final VlogReviewPagerAdapter.MyHolder holder = (VlogReviewPagerAdapter.MyHolder) state.pagerRecyclerView.findViewHolderForAdapterPosition(state.pageIndex);
                    if (holder != null) {
                        state.pagerAdapter.updateProgressVisibility(holder, state.currentItem, false);
                    }
                }
                // End of item is judged against longEndTime, not the longEndPos used for the
                // subtitle range.
                if (currentPosition >= state.currentItem.longEndTime) {
                    // The pager's first child is cast to RecyclerView to reach the holder for
                    // pageIndex.
                    RecyclerView rc = (RecyclerView) state.viewPager.getChildAt(0);
                    VlogReviewPagerAdapter.MyHolder holder = (VlogReviewPagerAdapter.MyHolder) rc.findViewHolderForAdapterPosition(state.pageIndex);
                    if (holder != null) {
                        // When the selected role owns this item and it is a repeat-reading item,
                        // the item is bound in its recorded form, and playback is disabled and
                        // paused.
                        if (state.selectedRole.id == state.currentItem.roleId && state.currentItem.isRepeatReading) {
                            state.pagerAdapter.bindRecordedItem(holder, state.currentItem);
                            state.player.setPlayEnable(false);
                            // No pause tips on the last page; elsewhere they show only once the
                            // item's recording is finished.
                            if (state.pageIndex == state.itemList.size() - 1) {
                                state.player.setShowPauseTips(false);
                            } else {
                                state.player.setShowPauseTips(state.currentItem.isRecordFinish);
                            }
                            state.player.onVideoPauseAndCancelSeekResume();
                        } else {
                            // Auto-advances only when lastSeekIndex is below pageIndex and this is
                            // not the last page: lastSeekIndex 2, pageIndex 3, six items moves to
                            // index 4. Otherwise, next and again controls appear and playback
                            // pauses.
                            if (state.lastSeekIndex < state.pageIndex && state.pageIndex != state.itemList.size() - 1) {
                                state.viewPager.setCurrentItem(state.pageIndex + 1);
                            } else {
                                state.currentItem.isShowNext = true;
                                state.currentItem.isShowAgain = true;
                                state.pagerAdapter.bindNextButton(holder, state.currentItem);
                                holder.againParent.setVisibility(View.VISIBLE);
                                state.player.setPlayEnable(false);
                                // Pause tips show on every page but the last.
                                state.player.setShowPauseTips(state.pageIndex != state.itemList.size() - 1);
                                state.player.onVideoPauseAndCancelSeekResume();
                                if (state.pageIndex == state.itemList.size() - 1) {
                                    state.pagerAdapter.updateProgressVisibility(holder, state.currentItem, true);
                                }
                            }
                        }
                    }
                    // Runs whenever the end time is reached, even when the current holder was
                    // null, and re-enables recording on every attached page.
                    for (int i = 0; i < rc.getChildCount(); i++) {
                        View child = rc.getChildAt(i);
                        int pos = rc.getChildAdapterPosition(child);
                        VlogReviewPagerAdapter.MyHolder h = (VlogReviewPagerAdapter.MyHolder) rc.findViewHolderForAdapterPosition(pos);
                        if (h != null) {
                            state.pagerAdapter.setRecordEnabled(h, true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setState(int playState) {
        // State 2 lets the user swipe pages again and adjusts an item's end time to the player's
        // duration.
        if (playState == 2) {
            state.viewPager.setUserInputEnabled(true);
            if (state.itemList.size() > 0) {
                // Uses the item ListUtils.getItemAt(1, itemList) returns, after checking that the
                // list is non-empty.
                VLogReviewResponse.VLogReviewItem lastItem = (VLogReviewResponse.VLogReviewItem) ListUtils.getItemAt(1, state.itemList);
                long duration = state.player.getDuration();
                // With duration 60000 and longEndTime 50000, the gap of 10000 exceeds 1500, so the
                // end becomes 58500. With longEndTime 61000 it is clamped to 60000. An end within
                // 1500 of the duration is left alone.
                long longEndTime = lastItem.longEndTime;
                // Fit the last item's end time to the video's duration
                if (duration - longEndTime > 1500L) {
                    lastItem.longEndTime = duration - 1500L;
                } else if (longEndTime > duration) {
                    lastItem.longEndTime = duration;
                }
            }
        } else if (playState == 5 || playState == 6) {
            // States 5 and 6 reset the follow buttons and re-enable recording on every attached
            // page.
            RecyclerView rc = (RecyclerView) state.viewPager.getChildAt(0);
            for (int i = 0; i < rc.getChildCount(); i++) {
                View child = rc.getChildAt(i);
                int pos = rc.getChildAdapterPosition(child);
                VlogReviewPagerAdapter.MyHolder h = (VlogReviewPagerAdapter.MyHolder) rc.findViewHolderForAdapterPosition(pos);
                if (h != null) {
                    state.pagerAdapter.resetFollowButtons(h);
                    state.pagerAdapter.setRecordEnabled(h, true);
                }
            }
        }
    }
}
