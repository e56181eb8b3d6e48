/*
 * Binds the standard control views by id in init, then drives them through setStateAndUi.
 * setStateAndUi stores the state, starts or stops the 300 ms progress loop and hands the state to
 * resolveUIState for the subclass's changeUi hooks. onTouch tracks touches on the picture: a tap
 * toggles the controls and a horizontal drag in fullscreen seeks. Fullscreen and small windows are
 * reflective copies of this player placed in the activity's content view. The shared video manager
 * is pointed at the copy and remembers this player as its last listener, so this player can take
 * playback back.
 */
package com.cyvonex.vipenglish.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyvonex.vipenglish.gsyvideoplayer.base.R;

import java.util.Locale;

import unnamed.SmallVideoCloseListener;

/**
 * A player view with controls: start button, seek bar and times, a progress timer while playing, a
 * control bar that hides itself, and a copy of the player shown fullscreen or in a small window.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoView implements View.OnClickListener, View.OnTouchListener,
        SeekBar.OnSeekBarChangeListener {
    /**
     * These ids are given to the fullscreen and small copies so they can be found and removed from
     * the content view again.
     */
    public static final int FULLSCREEN_ID = R.id.custom_full_id;
    public static final int SMALL_ID = R.id.custom_small_id;

    public View mStartButton;
    public View mThumbImageView;
    public ViewGroup mThumbImageViewLayout;
    public View mLoadingProgressBar;
    public SeekBar mProgressBar;
    public View mFullscreenButton;
    public View mBackButton;
    public View mLockScreen;
    public TextView mCurrentTimeTextView;
    public TextView mTotalTimeTextView;
    public TextView mTitleTextView;
    public ViewGroup mTopContainer;
    public ViewGroup mBottomContainer;
    public ProgressBar mBottomProgressBar;
    public boolean mChangePosition;
    public boolean mChangeVolume;
    public boolean mBrightness;
    public boolean mHadSeekTouch;
    public boolean mIsLock;
    public boolean mLockLand;
    public boolean mAutoFullWithSize;
    public boolean mShowFullAnimation = true;
    public boolean mPostProgress;
    public boolean mPostDismiss;
    public boolean mHideKey = true;
    public boolean mShowVKey;
    public android.os.Handler mInnerHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    /**
     * Delay in ms between the latest start of the auto-hide timer and the controls hiding.
     */
    public int mDismissControlTime = 2500;
    public long mDownPosition;
    /**
     * The seek target in ms during a drag, cut down to an int.
     */
    public int mSeekTimePosition;
    public float mDownX;
    public float mDownY;
    /**
     * Pixels a finger must move from its down point before a drag mode is chosen.
     */
    public int mThreshold = 80;
    /**
     * Runs on mHandler every 300 ms while mPostProgress holds. It refreshes the bar and times only
     * when playing or paused, but it reschedules in any state.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                long position = getCurrentPositionWhenPlaying();
                long duration = getDuration();
                // Percent played: 45 000 ms of 180 000 ms gives 25. A zero or negative duration
                // gives 0 and avoids dividing by zero.
                long progress = duration > 0 ? position * 100 / duration : 0;
                long secProgress = getGSYVideoManager().getBufferedPercentage();
                setProgressAndTime(progress, secProgress, position, duration, false);
                if (mGSYVideoProgressListener != null) {
                    mGSYVideoProgressListener.onProgress(progress, secProgress, position, duration);
                }
            }
            if (mPostProgress) {
                // Because of this flag check, cancelProgressTimer also ends the chain when it runs
                // during a tick.
                mHandler.postDelayed(this, 300);
            }
        }
    };
    /**
     * Hides the controls after the delay unless the player is idle, failed or auto-completed; in
     * those states the controls stay on screen.
     */
    private final Runnable dismissControlTask = () -> {
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
            hideAllWidget();
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public void init(Context context) {
        // Each view is optional: an id missing from the layout leaves its field null, and later
        // uses here check for null.
        super.init(context);
        mStartButton = findViewById(R.id.start);
        mTextureViewContainer = findViewById(R.id.surface_container);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mLoadingProgressBar = findViewById(R.id.loading);
        mProgressBar = findViewById(R.id.progress);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mBackButton = findViewById(R.id.back);
        mLockScreen = findViewById(R.id.lock_screen);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mTitleTextView = findViewById(R.id.title);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        if (mStartButton != null) mStartButton.setOnClickListener(this);
        if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(this);
        // The container gets both click and touch listeners; onTouch returns false when not
        // locked, so the click still fires after a touch.
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(this);
            mTextureViewContainer.setOnTouchListener(this);
        }
        if (mBackButton != null) mBackButton.setOnClickListener(this);
    }

    @Override
    public void setStateAndUi(int state) {
        // The state is stored first so the hooks and timers below read the new value.
        mCurrentState = state;
        if (state == CURRENT_STATE_NORMAL) {
            // The timer and release steps are guarded by isCurrentMediaListener, so only the
            // player the manager reports to acts on them.
            if (isCurrentMediaListener()) cancelProgressTimer();
        } else if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE) {
            if (isCurrentMediaListener()) startProgressTimer();
        } else if (state == CURRENT_STATE_ERROR) {
            if (isCurrentMediaListener()) getGSYVideoManager().releaseMediaPlayer();
        } else if (state == CURRENT_STATE_AUTO_COMPLETE) {
            // Auto-complete stops the loop without that guard and pins the bar at 100, since the
            // last tick may have shown less.
            cancelProgressTimer();
            if (mProgressBar != null) mProgressBar.setProgress(100);
        }
        resolveUIState(state);
    }

    /** Shows the controls that belong to the state. */
    public void resolveUIState(int state) {
        // Preparing and playing arm the auto-hide. Normal, pause and complete cancel it so the
        // controls stay. Error and buffering leave any pending timer as it is.
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            default:
                break;
        }
    }

    /**
     * These hooks are empty here; StandardGSYVideoPlayer supplies the widget visibility for each
     * state.
     */
    public void changeUiToNormal() {
    }

    public void changeUiToPreparingShow() {
    }

    public void changeUiToPlayingShow() {
    }

    public void changeUiToPauseShow() {
    }

    public void changeUiToError() {
    }

    public void changeUiToCompleteShow() {
    }

    public void changeUiToPlayingBufferingShow() {
    }

    public void changeUiToClear() {
    }

    public void changeUiToPlayingClear() {
    }

    public void changeUiToPauseClear() {
    }

    public void changeUiToPlayingBufferingClear() {
    }

    public void changeUiToCompleteClear() {
    }

    public void hideAllWidget() {
    }

    public void updateStartImage() {
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    /** Puts a cover view (such as an image) into the thumb layout. */
    public void setThumbImageView(View view) {
        // Without a thumb layout the view is not kept at all.
        if (mThumbImageViewLayout == null) return;
        mThumbImageView = view;
        // Any earlier cover is removed, so only one is shown.
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void startProgressTimer() {
        // Cancelling first keeps at most one progress task queued on the handler.
        cancelProgressTimer();
        mPostProgress = true;
        // The first tick comes 300 ms later, not at once.
        mHandler.postDelayed(progressTask, 300);
    }

    public void cancelProgressTimer() {
        mPostProgress = false;
        mHandler.removeCallbacks(progressTask);
    }

    public void startDismissControlViewTimer() {
        // Each call restarts the countdown, so the controls hide mDismissControlTime ms after the
        // latest call.
        cancelDismissControlViewTimer();
        mPostDismiss = true;
        mHandler.postDelayed(dismissControlTask, mDismissControlTime);
    }

    public void cancelDismissControlViewTimer() {
        mPostDismiss = false;
        mHandler.removeCallbacks(dismissControlTask);
    }

    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        // While the user drags the seek bar, timer updates are dropped so the thumb does not jump
        // under the finger.
        if (mProgressBar == null || mHadSeekTouch) return;
        // A progress of 0 is skipped unless forced, so a passing 0 reading does not snap both bars
        // back to the start.
        if (progress != 0 || forceChange) mProgressBar.setProgress((int) progress);
        setSecondaryProgress(secProgress);
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(stringForTime(totalTime));
        setCurrentTime(currentTime);
        if (mBottomProgressBar != null && (progress != 0 || forceChange)) mBottomProgressBar.setProgress((int) progress);
    }

    public void setSecondaryProgress(long secProgress) {
        // A buffer percent of 0 leaves the previous value shown.
        if (mProgressBar != null && secProgress != 0) {
            mProgressBar.setSecondaryProgress((int) secProgress);
        }
    }

    public void setCurrentTime(long current) {
        // A time of zero or less leaves the label unchanged.
        if (mCurrentTimeTextView != null && current > 0) mCurrentTimeTextView.setText(stringForTime(current));
    }

    /**
     * Truncates to whole seconds, and the hours field appears only from one hour up: 59 999 ms
     * gives "00:59" and 3 725 000 ms gives "1:02:05". Locale.US keeps the digits ASCII whatever
     * the device locale.
     */
    public static String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, totalSeconds / 60 % 60, totalSeconds % 60)
                : String.format(Locale.US, "%02d:%02d", totalSeconds / 60 % 60, totalSeconds % 60);
    }

    /**
     * Empty hooks for a seek preview; onTouch calls the first with the drag distance, the target
     * and total times as text, and their values in ms.
     */
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
    }

    public void dismissProgressDialog() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A click on the container only restarts the auto-hide; toggling the controls on a tap
        // happens in onTouch on ACTION_UP.
        if (id == R.id.start) {
            clickStartIcon();
        } else if (id == R.id.surface_container) {
            startDismissControlViewTimer();
        } else if (id == R.id.back) {
            backFromFull(getContext());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While locked every touch is consumed, so no drag, toggle or click reaches the picture.
        if (mIsLock) return true;
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                // Each new gesture clears the drag modes left by the last one.
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(y - mDownY);
                // A mode is chosen once per gesture, the first time the finger has moved more than
                // mThreshold px along either axis.
                if (!mChangePosition && !mChangeVolume && !mBrightness && Math.max(absDeltaX, absDeltaY) > mThreshold) {
                    touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
                }
                if (mChangePosition && getWidth() > 0) {
                    long duration = getDuration();
                    // The full view width maps to the whole duration, and the result is clamped to
                    // [0, duration]. Width 1000 px, duration 200 000 ms, start 50 000 ms and a
                    // drag of +250 px give 50 000 + 250·200 000/1000 = 100 000 ms.
                    mSeekTimePosition = (int) Math.max(0, Math.min(duration, mDownPosition + (long) (deltaX * duration / getWidth())));
                    showProgressDialog(deltaX, stringForTime(mSeekTimePosition), mSeekTimePosition, stringForTime(duration), duration);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Read before touchSurfaceUp, which clears these flags.
                boolean moved = mChangePosition || mChangeVolume || mBrightness;
                touchSurfaceUp();
                // Only a touch that set no drag mode counts as a tap.
                if (!moved) onClickUiToggle(event);
                startDismissControlViewTimer();
                break;
            default:
                break;
        }
        return false;
    }

    /** A tap on the picture shows or hides the controls. */
    public void onClickUiToggle(MotionEvent e) {
        // The bottom bar's visibility stands for all controls: visible means hide them all,
        // otherwise the state's layout is shown again.
        if (mBottomContainer != null && mBottomContainer.getVisibility() == View.VISIBLE) {
            hideAllWidget();
        } else {
            resolveUIState(mCurrentState);
        }
    }

    /** The end of a touch on the picture: a drag that changed the position seeks there. */
    public void touchSurfaceUp() {
        dismissProgressDialog();
        // A seek happens only when playing or paused; in other states the drag just closes the
        // preview.
        if (mChangePosition && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            getGSYVideoManager().seekTo(mSeekTimePosition);
        }
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    /** A double tap starts or pauses. */
    public void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    /** A drag across the picture seeks in fullscreen; up and down change volume or brightness. */
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX > absDeltaY) {
            // A horizontal drag seeks only in fullscreen and not after an error. The start
            // position is read now, so the target is relative to where the drag began.
            mChangePosition = mIfCurrentIsFullscreen && mCurrentState != CURRENT_STATE_ERROR;
            mDownPosition = getCurrentPositionWhenPlaying();
        } else {
            // A vertical drag sets the volume flag, which keeps the later ACTION_UP from counting
            // as a tap.
            mChangeVolume = true;
            mBrightness = false;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Blocks timer updates to the bar and keeps the controls up while the thumb is dragged.
        mHadSeekTouch = true;
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mHadSeekTouch = false;
        // Seeks only when playing or paused: the bar at 30 with a duration of 180 000 ms gives
        // 30·180 000/100 = 54 000 ms.
        if (getGSYVideoManager().isPlaying() || mCurrentState == CURRENT_STATE_PAUSE) {
            long time = seekBar.getProgress() * getDuration() / 100;
            getGSYVideoManager().seekTo(time);
        }
        startDismissControlViewTimer();
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // The percent is stored in every state, but the bar takes only nonzero values once the
        // player is past normal and preparing.
        mBufferPoint = percent;
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_PREPAREING && percent != 0) {
            setSecondaryProgress(percent);
        }
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    public int getFullId() {
        return FULLSCREEN_ID;
    }

    public int getSmallId() {
        return SMALL_ID;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public boolean isVerticalVideo() {
        // Uses the manager's current video size; a square or unknown 0×0 size counts as not
        // vertical.
        return getGSYVideoManager().getCurrentVideoHeight() > getGSYVideoManager().getCurrentVideoWidth();
    }

    public boolean isShowFullAnimation() {
        return mShowFullAnimation;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public int getEnlargeImageRes() {
        return 0;
    }

    static Activity activityOf(Context context) {
        // ContextWrapper layers are unwrapped until an Activity is found; a context with no
        // Activity in its chain throws.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("no activity for " + context);
    }

    private GSYBaseVideoPlayer copyOf(Context context, int id) {
        GSYBaseVideoPlayer copy;
        try {
            // The class must have a public (Context, Boolean) constructor, which receives true
            // here; any reflective failure becomes an IllegalStateException.
            copy = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        copy.setId(id);
        // The play setup and listeners are copied so the copy plays and reports as this player
        // would; the view's state is not copied.
        copy.mUrl = mUrl;
        copy.mOriginUrl = mOriginUrl;
        copy.mTitle = mTitle;
        // Headers are added to the copy's own map rather than sharing this one.
        copy.mMapHeadData.putAll(mMapHeadData);
        copy.mCache = mCache;
        copy.mCachePath = mCachePath;
        copy.mLooping = mLooping;
        copy.mSpeed = mSpeed;
        copy.mPlayTag = mPlayTag;
        copy.mPlayPosition = mPlayPosition;
        copy.mHadPlay = mHadPlay;
        copy.mHadPrepared = mHadPrepared;
        copy.mStartAfterPrepared = mStartAfterPrepared;
        copy.mVideoAllCallBack = mVideoAllCallBack;
        copy.mGSYVideoProgressListener = mGSYVideoProgressListener;
        return copy;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** The full-window copy of this player over the activity, or null when none is shown. */
    public GSYBaseVideoPlayer getFullWindowPlayer() {
        View full = activityOf(getContext()).findViewById(getFullId());
        // The search covers the whole activity; a view with the full id that is not a player also
        // gives null.
        return full instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) full : null;
    }

    /** Moves playback into a copy of this player laid over the whole activity. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = activityOf(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(getFullId());
        // A stale fullscreen copy is removed first, so only one exists.
        if (old != null) content.removeView(old);
        // With statusBar false the status bar is hidden through FLAG_FULLSCREEN, which
        // onBackFullscreen clears again.
        if (!statusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        GSYBaseVideoPlayer full = copyOf(activity, getFullId());
        content.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Render views are removed from this player's container before the copy adds its own.
        if (mTextureViewContainer != null) mTextureViewContainer.removeAllViews();
        full.addTextureView();
        // Order matters: this player is remembered as the last listener so backFromFull can reach
        // it, and events then go to the copy.
        getGSYVideoManager().setLastListener(this);
        getGSYVideoManager().setListener(full);
        // The copy takes this player's state, so its controls and progress timer start out
        // matching.
        full.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        // Recorded in a shared holder; onBackFullscreen clears it only if it still points at this
        // player.
        unnamed.VideoPlayerHolder.fullscreenPlayer = this;
        return full;
    }

    /** Moves playback into a copy of this player of the given size at the activity's bottom right. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        ViewGroup content = activityOf(getContext()).findViewById(android.R.id.content);
        View old = content.findViewById(getSmallId());
        if (old != null) content.removeView(old);
        GSYBaseVideoPlayer small = copyOf(getContext(), getSmallId());
        // The small copy is marked as not fullscreen, so drags on it do not seek.
        small.mIfCurrentIsFullscreen = false;
        // Placed in the bottom end corner at the given size in pixels.
        content.addView(small, new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        View close = small.findViewById(R.id.small_close);
        // The close button, if the layout has one, is wired back to this player.
        if (close != null) close.setOnClickListener(new SmallVideoCloseListener(this));
        if (mTextureViewContainer != null) mTextureViewContainer.removeAllViews();
        small.addTextureView();
        getGSYVideoManager().setLastListener(this);
        getGSYVideoManager().setListener(small);
        small.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterSmallWidget(mOriginUrl, mTitle, small);
        return small;
    }

    /** Takes playback back from the small window. */
    public void hideSmallVideo() {
        ViewGroup content = activityOf(getContext()).findViewById(android.R.id.content);
        // Even with no small copy found, the listener and render view come back to this player.
        takeBackFrom(content, content.findViewById(getSmallId()));
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitSmallWidget(mOriginUrl, mTitle, this);
    }

    /** Leaves fullscreen; true when a fullscreen copy was showing. */
    public boolean backFromFull(Context context) {
        ViewGroup content = activityOf(context).findViewById(android.R.id.content);
        // Returns false when this activity has no fullscreen copy, so a caller handling back can
        // fall through.
        if (content.findViewById(getFullId()) == null) return false;
        // The work is handed to the player that went fullscreen, found as the manager's last
        // listener, because the copy's own back button also lands here.
        if (getGSYVideoManager().lastListener() != null) getGSYVideoManager().lastListener().onBackFullscreen();
        return true;
    }

    /** Called on the player that went fullscreen: it takes playback back from its copy. */
    @Override
    public void onBackFullscreen() {
        Activity activity = activityOf(getContext());
        // Undoes the FLAG_FULLSCREEN that startWindowFullscreen may have added.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup content = activity.findViewById(android.R.id.content);
        takeBackFrom(content, content.findViewById(getFullId()));
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        if (unnamed.VideoPlayerHolder.fullscreenPlayer == this) unnamed.VideoPlayerHolder.fullscreenPlayer = null;
    }

    private void takeBackFrom(ViewGroup content, GSYBaseVideoPlayer copy) {
        // The state is taken from the copy, where playback went on; this player's own state is
        // used only when no copy is found.
        int state = mCurrentState;
        if (copy != null) {
            state = copy.mCurrentState;
            // The copy's timers are cancelled before removal, so no queued task runs on a detached
            // view.
            copy.cancelProgressTimer();
            copy.cancelDismissControlViewTimer();
            content.removeView(copy);
        }
        // The manager reports to this player again and drops its last listener; then a render view
        // is added here and the UI is redrawn for the state.
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setLastListener(null);
        addTextureView();
        setStateAndUi(state);
    }
}
