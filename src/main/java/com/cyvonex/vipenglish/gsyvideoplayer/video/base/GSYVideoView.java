/*
 * Drives one player view through a shared video manager. setUp stores the url, title and headers.
 * clickStartIcon or prepareVideo then hands them to the manager and registers this view as its
 * listener. The manager calls back onPrepared, onInfo, onError, onAutoCompletion or onCompletion,
 * which move mCurrentState. Most user callbacks, speed changes and release are gated on this view
 * being the manager's current listener (isCurrentMediaListener). Audio focus and the window's
 * keep-screen-on flag are taken at prepare and dropped at completion, while the surface callbacks
 * at the end connect the render view to the manager's display.
 */
package com.cyvonex.vipenglish.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.cyvonex.vipenglish.gsyvideoplayer.GSYVideoManager;
import com.cyvonex.vipenglish.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.cyvonex.vipenglish.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.cyvonex.vipenglish.gsyvideoplayer.listener.VideoAllCallBack;
import com.cyvonex.vipenglish.gsyvideoplayer.render.GSYRenderView;
import com.cyvonex.vipenglish.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * A player view: its state machine (normal, preparing, playing, buffering, paused, completed,
 * error), the render view in its container, audio focus, and the video manager it plays through.
 */
public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener, IGSYSurfaceListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /**
     * Starts at -1, outside every CURRENT_STATE_ value, so no branch in clickStartIcon or onInfo
     * matches until setUp sets NORMAL.
     */
    public int mCurrentState = -1;
    public int mPlayPosition = -22;
    /**
     * State saved when onInfo gets 701 and put back on 702; -1 means nothing is saved, and
     * startPrepare resets it so a new media never restores an old state.
     */
    public int mBackUpPlayingBufferState = -1;
    /**
     * Position to seek to once playback starts. startAfterPrepared only uses values above 0 and
     * then sets it to 0, so both -1 and 0 mean no seek.
     */
    public long mSeekOnStart = -1;
    /**
     * Set by onVideoPause, sought back to by onVideoResume(true) when above 0, then zeroed on
     * resume and on both completion callbacks.
     */
    public long mCurrentPosition;
    /**
     * Time in ms read by setUp's 2-second guard and by release; release and both completion
     * callbacks set it to 0.
     */
    public long mSaveChangeViewTIme;
    public float mSpeed = 1;
    public boolean mCache;
    public boolean mLooping;
    public boolean mHadPlay;
    public boolean mHadPrepared;
    /**
     * Records a pause asked for while preparing; startAfterPrepared pauses right after starting
     * and clears it.
     */
    public boolean mPauseBeforePrepared;
    public boolean mReleaseWhenLossAudio = true;
    /**
     * When false, onPrepared only marks mHadPrepared, and startAfterPrepared must be called later
     * to begin playback.
     */
    public boolean mStartAfterPrepared = true;
    public boolean mIfCurrentIsFullscreen;
    public boolean mNetChanged;
    public boolean mSoundTouch;
    public int mBufferPoint;
    public Context mContext;
    public AudioManager mAudioManager;
    public String mPlayTag = "";
    public String mOriginUrl;
    public String mUrl;
    public String mTitle;
    public String mOverrideExtension;
    public File mCachePath;
    public Map<String, String> mMapHeadData = new HashMap<>();
    public VideoAllCallBack mVideoAllCallBack;
    public GSYVideoProgressListener mGSYVideoProgressListener;
    public ViewGroup mTextureViewContainer;
    public GSYRenderView mTextureView = new GSYRenderView();
    public Surface mSurface;
    /**
     * Main-looper handler: audio focus changes are posted here so that pause and release run on
     * the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Permanent loss releases playback, or only pauses when mReleaseWhenLossAudio is false.
     * Transient loss pauses. Any other change, such as regaining focus, does nothing, so playback
     * is never resumed from here.
     */
    public AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            mHandler.post(() -> {
                if (mReleaseWhenLossAudio) releaseVideos();
                else onVideoPause();
            });
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            mHandler.post(this::onVideoPause);
        }
    };

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The flag is set before init, so subclass code reached from init can read it. Later, the
     * completion callbacks leave the manager's listeners in place for a fullscreen view.
     */
    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    /**
     * Inflated by init into this view; it is called from this class's constructor, so subclass
     * fields are not yet initialized when it runs.
     */
    public abstract int getLayoutId();

    public abstract void startPlayLogic();

    public abstract void releaseVideos();

    /**
     * Prefers the enclosing Activity, so startPrepare and completion can toggle the window's
     * keep-screen-on flag; the audio manager is taken from the application context.
     */
    public void init(Context context) {
        mContext = getActivityContext() != null ? getActivityContext() : context;
        View.inflate(mContext, getLayoutId(), this);
        mAudioManager = (AudioManager) mContext.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found. Returns null when the chain ends
     * at a context that is neither an Activity nor a wrapper.
     */
    public Context getActivityContext() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The manager this view plays through; players that share one key share a manager. */
    public GSYVideoViewBridge getGSYVideoManager() {
        // The application context is set on the shared manager on every call.
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.context = getContext().getApplicationContext();
        return manager;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        return setUp(url, cacheWithPlay, cachePath, null, title);
    }

    /**
     * Cache settings and the original url are stored before the guard, so even a rejected call
     * changes them. If this view is the manager's listener and mSaveChangeViewTIme is under 2000
     * ms old (for example 1500 ms), it returns false and keeps url, title, headers and state.
     * Otherwise it resets to NORMAL.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mOriginUrl = url;
        if (isCurrentMediaListener() && System.currentTimeMillis() - mSaveChangeViewTIme < 2000) {
            return false;
        }
        mCurrentState = CURRENT_STATE_NORMAL;
        mUrl = url;
        mTitle = title;
        // Cleared first, so a call without headers drops the previous set; the given map's entries
        // are copied in.
        mMapHeadData.clear();
        if (mapHeadData != null) mMapHeadData.putAll(mapHeadData);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void prepareVideo() {
        startPrepare();
    }

    public void startPrepare() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        // Another view still registered with the shared manager is told it completed, so it resets
        // to NORMAL and gives up focus before this view takes over.
        if (manager.listener() != null && manager.listener() != this) {
            manager.listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        // Listener, tag and position are set before prepare, so the manager's callbacks for this
        // url reach this view.
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (mContext instanceof Activity) {
            ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        mBackUpPlayingBufferState = -1;
        // With mHadPrepared false, seekTo stores positions in mSeekOnStart until onPrepared sets
        // the flag again.
        mHadPrepared = false;
        manager.prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, mOverrideExtension);
        // onPrepared returns early unless the state is PREPAREING, so a prepared callback arriving
        // before this line would be dropped.
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    public void startButtonLogic() {
        if (mVideoAllCallBack != null && mCurrentState == CURRENT_STATE_NORMAL) {
            mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
        }
        prepareVideo();
    }

    /**
     * An empty url does nothing. NORMAL, ERROR and AUTO_COMPLETE prepare anew, PLAYING pauses, and
     * PAUSE resumes without seeking to the saved position. PREPAREING and buffering ignore the
     * click.
     */
    public void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
            }
            onVideoResume(false);
        }
    }

    public void setStateAndUi(int state) {
        mCurrentState = state;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        mStartAfterPrepared = startAfterPrepared;
    }

    /**
     * Falls back to preparing when the media isn't prepared yet. The pending pause comes after
     * start, so the manager reports playing and onVideoPause records the position and switches to
     * PAUSE.
     */
    public void startAfterPrepared() {
        if (!mHadPrepared) {
            prepareVideo();
            return;
        }
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mSeekOnStart > 0) {
            getGSYVideoManager().seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        mHadPlay = true;
        if (mPauseBeforePrepared) {
            onVideoPause();
            mPauseBeforePrepared = false;
        }
    }

    public void addTextureView() {
        // The container comes from a subclass; while it is null, no render view is attached.
        if (mTextureViewContainer == null) return;
        if (mTextureViewContainer.getChildCount() > 0) {
            // Old children are removed so the container holds only the new render view.
            mTextureViewContainer.removeAllViews();
        }
        mTextureView.addView(getContext(), mTextureViewContainer, this, getGSYVideoManager());
    }

    public boolean isCurrentMediaListener() {
        // Compares by identity, so another view with the same url is not the current listener.
        return getGSYVideoManager().listener() != null && getGSYVideoManager().listener() == this;
    }

    public void createNetWorkState() {
    }

    public void releaseNetWorkState() {
    }

    public boolean isNeedShowWifiTip() {
        return false;
    }

    public boolean isShowNetConfirm() {
        return false;
    }

    /**
     * While preparing, the request is only recorded for startAfterPrepared. The state becomes
     * PAUSE only if the manager reports playing; otherwise it is unchanged.
     */
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        }
        if (getGSYVideoManager().isPlaying()) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            getGSYVideoManager().pause();
        }
    }

    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    @Override
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (seek && mCurrentPosition > 0) {
                getGSYVideoManager().seekTo(mCurrentPosition);
            }
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            mCurrentPosition = 0;
        }
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    /**
     * Before onPrepared the position waits in mSeekOnStart. For example, seekTo(5000) while
     * preparing makes startAfterPrepared seek to 5000 after start.
     */
    public void seekTo(long position) {
        if (mHadPrepared) {
            getGSYVideoManager().seekTo(position);
        } else {
            mSeekOnStart = position;
        }
    }

    public long getCurrentPositionWhenPlaying() {
        // Every other state, buffering included, returns 0.
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            return getGSYVideoManager().getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        return getGSYVideoManager().getDuration();
    }

    public void release() {
        mSaveChangeViewTIme = 0;
        // mSaveChangeViewTIme was just zeroed, so the time test compares the clock with 0. Whether
        // playback is released therefore depends on this view being the manager's listener.
        if (isCurrentMediaListener() && System.currentTimeMillis() - mSaveChangeViewTIme > 2000) {
            releaseVideos();
        }
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public boolean isLooping() {
        return mLooping;
    }

    /** Sets the speed and applies it to the playing media at once. */
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        setSpeed(speed, soundTouch);
    }

    public void setSpeed(float speed, boolean soundTouch) {
        // The speed is always kept for the next prepare call, but only the listener view pushes it
        // to the player immediately.
        mSpeed = speed;
        mSoundTouch = soundTouch;
        if (isCurrentMediaListener()) getGSYVideoManager().setSpeed(speed, soundTouch);
    }

    /** Percent of the media buffered, as last reported while playing. */
    public int getBuffterPoint() {
        return mBufferPoint;
    }

    /** The players here cache nothing (no cache manager is set), so there is no cached copy to drop. */
    public void clearCurrentCache() {
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    @Override
    public void onPrepared() {
        // Prepared callbacks are ignored unless this view is still preparing, for example after an
        // error has already set ERROR.
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        mHadPrepared = true;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        if (mStartAfterPrepared) {
            startAfterPrepared();
        }
    }

    @Override
    public void onAutoCompletion() {
        // Unlike onCompletion, this clears only the manager's last listener, so this view stays
        // its listener and still gets onAutoComplete. The render view, audio focus and
        // keep-screen-on flag are released.
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mSaveChangeViewTIme = 0;
        mCurrentPosition = 0;
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        if (!mIfCurrentIsFullscreen) getGSYVideoManager().setLastListener(null);
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        if (mContext instanceof Activity) {
            ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        releaseNetWorkState();
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
        mHadPlay = false;
    }

    @Override
    public void onCompletion() {
        // Also reached from another view's startPrepare. A non-fullscreen view detaches both
        // manager listeners, and onComplete fires whether or not this view was the listener.
        setStateAndUi(CURRENT_STATE_NORMAL);
        mSaveChangeViewTIme = 0;
        mCurrentPosition = 0;
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setListener(null);
            getGSYVideoManager().setLastListener(null);
        }
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        if (mContext instanceof Activity) {
            ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        releaseNetWorkState();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onComplete(mOriginUrl, mTitle, this);
        }
        mHadPlay = false;
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onError(int what, int extra) {
        // The first error after a network change is swallowed and clears the flag.
        if (mNetChanged) {
            mNetChanged = false;
            return;
        }
        // Codes 38 and -38 leave the state and callbacks untouched; every other code moves to
        // ERROR and reports onPlayError.
        if (what != 38 && what != -38) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
            }
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        // Only after playback has begun, and in a state above 0 other than PREPAREING, does 701
        // switch to buffering and 702 restore the saved state. For example, PLAYING(2) then 701
        // gives state 3 with backup 2, and 702 gives state 2 with backup -1.
        if (what == 701) {
            mBackUpPlayingBufferState = mCurrentState;
            if (mHadPlay && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState > 0) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == 702) {
            if (mBackUpPlayingBufferState != -1) {
                if (mHadPlay && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState > 0) {
                    setStateAndUi(mBackUpPlayingBufferState);
                }
                mBackUpPlayingBufferState = -1;
            }
        }
    }

    @Override
    public void onVideoSizeChanged() {
        if (mTextureView != null) mTextureView.requestLayout();
    }

    @Override
    public void onBackFullscreen() {
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        // Hands the new surface to the manager so video renders into it.
        mSurface = surface;
        getGSYVideoManager().setDisplay(surface);
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        // The display is cleared before the surface is released, so the player is never left
        // pointing at a released surface.
        getGSYVideoManager().setDisplay(null);
        getGSYVideoManager().releaseSurface(surface);
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
    }
}
