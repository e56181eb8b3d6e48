/*
 * Plays vlog review points on top of EmptyPlayer, with a layout holding a loading view, a start
 * button and a pause tip whose visibility follows the player state. Seeks enter through
 * vlogSeekTo. Depending on the state, it restarts playback and attaches the target to a prepared
 * listener, queues it while preparing, or hands it to onPrepareOverSeek, which limits real seeks
 * through a main-looper Handler. mPlayEnable gates both the start button and vlogClickStart.
 * Progress refresh is a ProgressPoster posted on the view itself.
 */
package com.cyvonex.app.media.h5media.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.cyvonex.app.media.R;
import com.cyvonex.app.media.media.callback.PreparedListener;

import unnamed.DelaySeekRunnable;
import unnamed.PendingSeekListener;
import unnamed.PlayerPreparedListener;
import unnamed.ProgressPoster;

public class VlogReviewPlayer extends EmptyPlayer {

    private static final String TAG = "VlogReviewPlayer";

    private View mLoading;
    private View mStart;
    private View mPauseTips;
    private PreparedListener mCompletePrepareListener;
    /**
     * Set true by onPrepared or setPlayEnable(true); while false, vlogClickStart ignores taps and
     * the paused screen shows no start button.
     */
    private boolean mPlayEnable;
    /**
     * Pending DelaySeekRunnable, kept so a newer seek or a pause can remove it from mHandler.
     */
    private Runnable mSeekAction;
    private boolean mShowPauseTips; // 暂停时, 是否显示暂停提示
    /**
     * Used only for delayed seeks; the progress task goes through the view's own post queue
     * instead.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public VlogReviewPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VlogReviewPlayer(Context context) {
        super(context);
    }

    public VlogReviewPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mLoading = findViewById(R.id.vlog_review_player_loading);
        mStart = findViewById(R.id.vlog_review_player_start);
        mPauseTips = findViewById(R.id.vlog_review_pause_tips);
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // All three overlays are hidden first, so any state other than pause or buffering start
        // shows none of them.
        mLoading.setVisibility(View.GONE);
        mStart.setVisibility(View.GONE);
        mPauseTips.setVisibility(View.GONE);
        switch (state) {
            case CURRENT_STATE_PAUSE:
                // Pausing stops progress ticks, and setPauseStateStartIcon picks between the start
                // button and the pause tip.
                cancelProgressTimer();
                setPauseStateStartIcon();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                mLoading.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void setPauseStateStartIcon() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mStart.setVisibility(View.GONE);
            mPauseTips.setVisibility(View.GONE);
            // mPlayEnable takes priority, so the pause tip appears only while playback is not
            // enabled and mShowPauseTips is set.
            if (mPlayEnable) {
                mStart.setVisibility(View.VISIBLE);
            } else if (mShowPauseTips) {
                mPauseTips.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.vlog_review_player;
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
    }

    @Override
    public void seekTo(long time) {
        super.seekTo(time);
    }

    public static void seekAndResumeLater(VlogReviewPlayer player, long time) {
        player.resumeAfterSeek(time);
    }

    /**
     * Resumes right after issuing the seek, without waiting for onSeekComplete.
     */
    private void resumeAfterSeek(long time) {
        seekTo(time);
        onVideoResume(false);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        mPlayEnable = true;
    }

    public static void seekOnPrepareOver(VlogReviewPlayer player, long time) {
        player.onPrepareOverSeek(time);
    }

    /**
     * Wall-clock time of the last seek request that went past the closeness check, used for the
     * 1000 ms limit.
     */
    private long mLastSeekTime;

    private void onPrepareOverSeek(long time) {
        // A requested time of 0 is sent as 1 ms.
        if (time == 0) time = 1;
        long now = System.currentTimeMillis();
        if (mSeekAction != null) {
            // Drops any earlier queued seek so only the latest target can still fire.
            mHandler.removeCallbacks(mSeekAction);
        }
        //播放或暂停中, 时间很接近, 直接播放
        if ((getCurrentState() == CURRENT_STATE_PLAYING || getCurrentState() == CURRENT_STATE_PAUSE)
                && Math.abs(getCurrentPositionWhenPlaying() - time) <= 300) {
            // While playing or paused within 300 ms of the target, no seek is issued and playback
            // just resumes.
            onVideoResume(false);
        } else {
            // Example: a request at 0 ms seeks immediately. One at 400 ms pauses and queues the
            // seek for 1000 ms later. One at 1300 ms is also queued, because 1300 minus 400 is
            // 900, since every queued request moves mLastSeekTime too.
            if (now - mLastSeekTime > 1000) {
                seekTo(time);
                onVideoResume(false);
            } else {
                onVideoPause();
                mSeekAction = new DelaySeekRunnable(this, time, 1);
                mHandler.postDelayed(mSeekAction, 1000);
            }
            mLastSeekTime = now;
        }
    }

    public void vlogClickStart() {
        if (!mPlayEnable) {
            return;
        }
        // Playing leads to a pause that drops any queued seek; paused leads to a restart through
        // the video manager. Other states change nothing. Exceptions are printed, and the UI state
        // is updated anyway.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            try {
                onVideoPauseAndCancelSeekResume();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            try {
                getGSYVideoManager().start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void onVideoPauseAndCancelSeekResume() {
        // Removing the queued seek first keeps it from firing after the user paused.
        if (mSeekAction != null) {
            mHandler.removeCallbacks(mSeekAction);
        }
        onVideoPause();
    }

    public void vlogSeekTo(long time) {
        if (getCurrentState() == CURRENT_STATE_AUTO_COMPLETE) {
            // After completion, playback restarts and the target is attached as a prepared
            // listener, replacing any earlier one so only one pending target exists.
            startPlayLogic();
            if (mCompletePrepareListener != null) {
                removePreparedListenerNow(mCompletePrepareListener);
            }
            mCompletePrepareListener = new PlayerPreparedListener(this, time);
            addPreparedListenerNow(mCompletePrepareListener);
        } else if (getCurrentState() == CURRENT_STATE_PREPAREING) {
            if (mCompletePrepareListener != null) {
                removePreparedListenerNow(mCompletePrepareListener);
            }
            // While preparing, a PendingSeekListener for the new time replaces any earlier pending
            // listener.
            mCompletePrepareListener = new PendingSeekListener(this, time);
            addPreparedListenerNow(mCompletePrepareListener);
        } else {
            // In any other state the pending listener is dropped and the seek goes through the
            // throttled path.
            removePreparedListenerNow(mCompletePrepareListener);
            onPrepareOverSeek(time);
        }
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return super.setUp(url, cacheWithPlay, title);
    }

    /**
     * 开启播放进度刷新
     */
    @Override
    public void startProgressTimer() {
        // Cancelling first keeps a single ProgressPoster queued; the first tick comes after 10 ms.
        cancelProgressTimer();
        mPostProgress = true;
        postDelayed(vlogProgressTask, 10);
    }

    /**
     * The same instance is posted and removed, so removeCallbacks in cancelProgressTimer matches
     * it.
     */
    Runnable vlogProgressTask = new ProgressPoster(this);

    /**
     * 取消播放进度刷新
     */
    @Override
    public void cancelProgressTimer() {
        mPostProgress = false;
        removeCallbacks(vlogProgressTask);
    }

    public void setPlayEnable(boolean playEnable) {
        mPlayEnable = playEnable;
        // Refreshes the pause overlay at once, which changes anything only while paused.
        setPauseStateStartIcon();
    }

    public void setShowPauseTips(boolean showPauseTips) {
        // Does not refresh the UI, so it takes effect at the next pause or setPlayEnable call.
        mShowPauseTips = showPauseTips;
    }
}
