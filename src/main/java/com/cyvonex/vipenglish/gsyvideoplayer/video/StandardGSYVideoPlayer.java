/*
 * Maps each player state to a visibility set for five controls through showWidgets. The thin
 * bottom progress bar shows exactly when the control bar is not visible. Starting playback reports
 * the click, prepares the video and arms the auto-hide timer. Releasing tells the manager's
 * current listener of completion before releasing the media player. An ENDownloadView used as the
 * loading view or an ENPlayView used as the start button has its animation started, reset or
 * switched to follow the state.
 */
package com.cyvonex.vipenglish.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.cyvonex.vipenglish.gsyvideoplayer.moe.codeest.enviews.ENDownloadView;
import com.cyvonex.vipenglish.gsyvideoplayer.moe.codeest.enviews.ENPlayView;
import com.cyvonex.vipenglish.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.cyvonex.vipenglish.gsyvideoplayer.video.base.GSYVideoViewBridge;

/**
 * The standard player look: which of the start button, loading sign, cover and control bars show
 * in each state. The layout is the subclass's.
 */
public abstract class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public void startPlayLogic() {
        // The callback runs before prepareVideo, with the title and this player as the extra
        // objects.
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
        }
        prepareVideo();
        startDismissControlViewTimer();
    }

    @Override
    public void releaseVideos() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        // Completion goes to whichever player the manager reports to at the moment; after going
        // fullscreen that is the copy, not this player.
        if (manager.listener() != null) {
            manager.listener().onCompletion();
        }
        manager.releaseMediaPlayer();
    }

    /**
     * The arguments are visibilities for the top bar, bottom bar, start button, loading view and
     * cover, in that order.
     */
    private void showWidgets(int top, int bottom, int start, int loading, int thumb) {
        setViewShowState(mTopContainer, top);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ENDownloadView download = (ENDownloadView) mLoadingProgressBar;
            // Hiding the loading sign resets its animator. Showing it starts the intro only when
            // the sign is idle, so repeated calls while loading do not restart it.
            if (loading != VISIBLE) {
                download.reset();
            } else if (download.getCurrentState() == ENDownloadView.STATE_NONE) {
                download.start();
            }
        }
        setViewShowState(mThumbImageViewLayout, thumb);
        // The thin bar is the inverse of the control bar, so either one of them is on screen.
        setViewShowState(mBottomProgressBar, bottom == VISIBLE ? INVISIBLE : VISIBLE);
        updateStartImage();
    }

    @Override
    public void changeUiToNormal() {
        showWidgets(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    @Override
    public void changeUiToPreparingShow() {
        showWidgets(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        showWidgets(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void changeUiToPauseShow() {
        // Pause shows the same widgets as playing; only the start icon differs, through
        // updateStartImage.
        showWidgets(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        showWidgets(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    @Override
    public void changeUiToCompleteShow() {
        showWidgets(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    @Override
    public void changeUiToError() {
        showWidgets(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void changeUiToClear() {
        showWidgets(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingClear() {
        changeUiToClear();
    }

    @Override
    public void changeUiToPauseClear() {
        changeUiToClear();
    }

    @Override
    public void changeUiToPlayingBufferingClear() {
        // Buffering keeps the loading sign even while the controls are cleared.
        showWidgets(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    @Override
    public void changeUiToCompleteClear() {
        showWidgets(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    @Override
    public void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        // The thin progress bar stays visible while the controls are hidden.
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void updateStartImage() {
        if (mStartButton == null) return;
        // The button is selected exactly while playing; an ENPlayView also animates to bars on
        // play and to the triangle otherwise.
        mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
        if (mStartButton instanceof ENPlayView) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                ((ENPlayView) mStartButton).play();
            } else {
                ((ENPlayView) mStartButton).pause();
            }
        }
    }
}
