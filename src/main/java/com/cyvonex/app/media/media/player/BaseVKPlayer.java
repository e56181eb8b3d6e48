/*
 * A video player view built on StandardGSYVideoPlayer that adds listener hooks, URL setup with a
 * fixed request header, scale selection and a stall watchdog. Events from the superclass pass
 * through overrides such as onInfo, onError, onPrepared and setStateAndUi, which forward them to
 * optional listeners set through setters. Each VideoAllCallBack added is kept in a list behind one
 * dynamic proxy, which is installed on the superclass the first time a callback is added. When
 * status checking is on, entering the playing state schedules a five-second Timer task, and
 * checkError judges a stall from the surface and status timestamps. Fullscreen setup builds
 * orientation handling once, and releaseVideos tears it down.
 */
package com.cyvonex.app.media.media.player;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.cyvonex.app.media.R;
import com.cyvonex.app.media.media.callback.BufferingUpdateListener;
import com.cyvonex.app.media.media.callback.OnStateListener;
import com.cyvonex.app.media.media.callback.PreparedListener;
import com.cyvonex.app.media.media.callback.RenderViewListener;
import com.cyvonex.app.media.media.constant.ScaleType;
import com.cyvonex.vipenglish.gsyvideoplayer.listener.VideoAllCallBack;
import com.cyvonex.vipenglish.gsyvideoplayer.player.IPlayerManager;
import com.cyvonex.vipenglish.gsyvideoplayer.render.view.IGSYRenderView;
import com.cyvonex.vipenglish.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.cyvonex.vipenglish.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.BaseVideoManager;
import unnamed.ExoPlayerManager;
import unnamed.AnalyticsTracker;
import unnamed.FullscreenCallBack;
import unnamed.FullscreenClickListener;
import unnamed.NetworkUtil;
import unnamed.OrientationUtils;
import unnamed.PlayerFactory;
import unnamed.PlayerProgressTask;
import unnamed.PlayerSensorTracker;
import unnamed.ScaleConfig;
import unnamed.StringUtils;
import unnamed.VideoCallBackProxy;
import unnamed.ViewLayoutListener;

public class BaseVKPlayer extends StandardGSYVideoPlayer {

    /**
     * Stored in mPlayingStatusTime when not playing; checkError only counts a status time above
     * zero, so this value never reports a stall.
     */
    public static final int DEFAULT_PLAYER_STATUS = -1;//默认播放器状态
    /**
     * When true, changeUiToError sends a message to the tracker that depends on connectivity.
     */
    private boolean mShowErrorDialog = false;
    /**
     * Gates the whole watchdog: exePlayingCheck and startCheck return at once while this is false.
     */
    private boolean mIsCheckPlayingStatus;//检查播放状态
    private boolean mIsKeepLastFrame;//播放完是否保留 最后一帧
    private PlayingListener mPlayingListener;//播放异常信息
    private OnStateListener mOnStateListener;//播放状态
    private RenderViewListener mRenderViewListener;//获取视频宽高监听
    private SeekOverListener mSeekOverListener;//seek监听
    private BufferingUpdateListener mBufferListener;
    /**
     * One-shot flag: setStateAndUi resumes on the next pause state and clears the flag after any
     * state change.
     */
    private boolean mIsResumeOnPause;
    private boolean mIsClearScreenOn = true;
    private OnChangeScreenStatusListener screenStatusListener;
    /**
     * Set on info code 701, and cleared on 702 and on every error.
     */
    public boolean inBuffer;
    /**
     * Captured each time the state becomes playing, and reused as the final progress on auto
     * completion; it stays 0 if playing was never reached.
     */
    public long mDuration;
    private Handler mHandler = new Handler();//播放监控
    private long mPlayingStatusTime = -1;//播放状态变更时间
    /**
     * Stays -1 until the first surface update, so checkError treats a surface that never updated
     * as stalled.
     */
    private long mSurfaceUpdateTime = -1; //视频布满屏幕时间点
    /**
     * Holds every callback passed to addVideoAllCallBack; it is created in init, so it is null
     * before init runs.
     */
    private List<VideoAllCallBack> mCallbackList;
    /**
     * A lazily built proxy; when it is null, the next add builds a new one and installs it on the
     * superclass.
     */
    private VideoAllCallBack callBack;
    private OrientationUtils orientationUtils;
    /**
     * Keeps startCheck from scheduling a second task while one is active; destroyPlayingCheck
     * resets it.
     */
    private boolean mIsStartCheck;
    private TimerTask mTimerTask;
    private Timer mTimer;
    /**
     * A main-looper handler used only to queue the deferred add and remove of prepared listeners.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Listeners called from onPrepared; the Now methods change this list directly, the others
     * through tasks posted to handler.
     */
    private final List<PreparedListener> mPreparedListeners = new ArrayList<>();

    public BaseVKPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public BaseVKPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Fullscreen entry and exit callbacks; the listener is stored by setScreenStatusListener and
     * read back through peekScreenStatusListener.
     */
    public interface OnChangeScreenStatusListener {
        void onEnterFullScreen();
        void onQuitFullScreen();
    }

    public BaseVKPlayer(Context context) {
        super(context);
    }

    /**
     * Static accessors that hand a given player's private state to outside code; runPlayingCheck
     * runs the stall check on that player.
     */
    public static List<VideoAllCallBack> peekCallbackList(BaseVKPlayer p) { return p.mCallbackList; }
    public static OrientationUtils peekOrientationUtils(BaseVKPlayer p) { return p.orientationUtils; }
    public static Handler peekHandler(BaseVKPlayer p) { return p.mHandler; }
    public static RenderViewListener peekRenderViewListener(BaseVKPlayer p) { return p.mRenderViewListener; }
    public static OnChangeScreenStatusListener peekScreenStatusListener(BaseVKPlayer p) { return p.screenStatusListener; }
    public static void runPlayingCheck(BaseVKPlayer p) { p.checkError(); }

    @Override
    public int getLayoutId() {
        return R.layout.dk_media_media_common_player_layout;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mCallbackList = new ArrayList<>();
    }

    public void setBufferingUpdateListener(BufferingUpdateListener listener) {
        mBufferListener = listener;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        AnalyticsTracker.trackPlayMedia("setUp", url);
        HashMap<String, String> map = new HashMap<>();
        map.put("Referer", "http://www.media.example");
        return setUp(checkUrl(url), cacheWithPlay, null, map, title);
    }

    /**
     * Maps null to an empty string so setUp never receives null; any other value passes through
     * unchanged.
     */
    @NonNull
    private String checkUrl(String url) {
        return url == null ? "" : url;
    }

    @Override
    public void onBufferingUpdate(int percent) {
        super.onBufferingUpdate(percent);
        if (mBufferListener != null) {
            mBufferListener.onUpdate(percent);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);

        // Here code 701 marks the start of buffering and 702 its end; other codes reach only the
        // superclass.
        if (what == 701) {
            inBuffer = true;
            if(mBufferListener != null) {
                mBufferListener.onBufferStart();
            }
        }else if(what == 702) {
            inBuffer = false;
            if(mBufferListener != null) {
                mBufferListener.onBufferEnd();
            }
        }
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        // Logs both codes, the tag, the play tag and the url before inBuffer is reset.
        AnalyticsTracker.trackPlayMedia(StringUtils.concat("onError:", what, "  ", extra, " tag:")
                .append(getTag()).append("  playTag:")
                .append(getPlayTag()).toString(), getUrl());
        inBuffer = false;
        // Only code -192 is forwarded to the buffer listener; other codes just clear inBuffer.
        if (what == -192 && mBufferListener != null) {
            mBufferListener.onError();
        }
    }

    //常用设置
    public void setType(ScaleType type) {//视频的大小类型
        // Writes the mode through the ScaleConfig class rather than this instance: TYPE_MATCH
        // gives -4, TYPE_FULL gives 4 and TYPE_DEFAULT gives 0. A null type throws
        // NullPointerException at the switch.
        switch (type) {
            case TYPE_MATCH:
                ScaleConfig.scaleMode = -4;
                break;
            case TYPE_FULL:
                ScaleConfig.scaleMode = 4;
                break;
            case TYPE_DEFAULT:
                ScaleConfig.scaleMode = 0;
                break;
        }
    }


    @Override
    public void changeUiToError() {
        super.changeUiToError();
        // Only tracks the message, which is chosen by whether the network is connected.
        if (mShowErrorDialog) {
            String message = NetworkUtil.isNetworkConnected(mContext)
                    ? "数据异常，请稍后重试" : "网络异常，检查一下网络连接吧";
            AnalyticsTracker.trackPlayMedia(message, getUrl());
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // checkError reads this timestamp; each surface update pushes the stall deadline forward.
        mSurfaceUpdateTime = System.currentTimeMillis();
    }

    @Override
    public void setStateAndUi(int state) {
        // The order is: superclass UI first, then the state listener, then the resume or the
        // duration capture, then the watchdog update.
        super.setStateAndUi(state);
        if (mOnStateListener != null) {
            mOnStateListener.setState(state);
        }
        // Example: after setNextStatusResume(true), the next pause calls onVideoResume. The flag
        // is cleared just after, so only the first state change after arming it can resume.
        if (getCurrentState() == CURRENT_STATE_PAUSE && mIsResumeOnPause) {
            onVideoResume();
        } else if (getCurrentState() == CURRENT_STATE_PLAYING) {
            mDuration = getDuration();
        }
        mIsResumeOnPause = false;
        exePlayingCheck();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Iterates over a copy, so a listener may add or remove listeners during dispatch without
        // a ConcurrentModificationException.
        for (PreparedListener listener : new ArrayList<>(mPreparedListeners)) {
            listener.onPrepared();
        }
    }

    @Override
    public void startPrepare() {
        super.startPrepare();
    }

    public void setRenderViewListener(RenderViewListener listener) {
        mRenderViewListener = listener;
    }

    //video status
    private void exePlayingCheck() {
        // While playing, starts the timer if needed and stamps the status time; any other state
        // sets it to -1, so checkError cannot fire.
        if (!mIsCheckPlayingStatus) return;
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            startCheck();
            mPlayingStatusTime = System.currentTimeMillis();
        } else {
            mPlayingStatusTime = DEFAULT_PLAYER_STATUS;
        }
    }

    // 播放中但画面和状态都超过5秒未更新时，视为播放异常
    private void checkError() {
        // Example: status stamped at 10000 ms, surface at 12000 ms and a check at 17500 ms give
        // gaps of 7500 and 5500, both over 5000, so onError fires. A surface update at 15000 would
        // give a gap of 2500 and suppress it.
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            long currentTime = System.currentTimeMillis();
            boolean surfaceStalled = currentTime - mSurfaceUpdateTime > 5000;
            boolean statusStalled = mPlayingStatusTime > 0 && currentTime - mPlayingStatusTime > 5000;
            if (surfaceStalled && statusStalled && mPlayingListener != null) {
                PlayerSensorTracker.trackPlayerState("ReplayVideoControl",
                        "发现异常播放状态==================需要处理：mPlayingStatusTime:"
                                + mPlayingStatusTime + "  mSurfaceUpdateTime: " + mSurfaceUpdateTime + "  current:"
                                + currentTime + "  " + getTag(), true);
                mPlayingListener.onError();
            }
        }
    }

    @Override
    public void addTextureView() {
        super.addTextureView();
        // The layout listener is registered only if a RenderViewListener is already set when the
        // texture view is added; setting one later registers nothing until this method runs again.
        if (null != mRenderViewListener) {
            IGSYRenderView showView = mTextureView.a;
            View view = showView != null ? showView.getRenderView() : null;
            if (view != null) {
                view.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewLayoutListener(this, view));
            }
        }
    }

    private void startCheck() {
        // Returns when checking is off or a task is already scheduled, so repeated playing states
        // do not stack tasks.
        if (!mIsCheckPlayingStatus || mIsStartCheck) return;
        // A cancelled Timer cannot schedule again, so destroyPlayingCheck nulls it and a new one
        // is built here.
        if (mTimer == null) mTimer = new Timer();
        mTimerTask = new PlayerProgressTask(this);
        // The first run is immediate, then one every 5000 ms.
        mTimer.schedule(mTimerTask, 0, 5000);
        mIsStartCheck = true;
    }

    /**
     * Cancels the task and the timer and clears the started flag, so the next playing state can
     * schedule again; the null checks let it run when nothing was scheduled.
     */
    private void destroyPlayingCheck() {
        if (mTimerTask != null) mTimerTask.cancel();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mIsStartCheck = false;
    }


    @Override
    public void onAutoCompletion() {
        // Replaces the superclass handling rather than calling it: resets positions, may drop the
        // render view, releases audio focus and keep-screen-on, notifies callbacks, stops the
        // watchdog and reports final progress.
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mSaveChangeViewTIme = 0;
        mCurrentPosition = 0;
        // With keep-last-frame off, removing the render views clears the last frame from the
        // screen.
        if (!mIsKeepLastFrame) {
            if (mTextureViewContainer.getChildCount() > 0) {
                mTextureViewContainer.removeAllViews();
            }
        }
        // Only a player that is not fullscreen clears the manager's last listener.
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setLastListener(null);
        }
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        if (mContext instanceof Activity) {
            // A failure while changing the window flag only prints a stack trace.
            try {
                ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        releaseNetWorkState();
        // Callbacks fire only when this view is the current media listener.
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
        mHadPlay = false;
        if (mIsCheckPlayingStatus) {
            destroyPlayingCheck();
        }
        // Passes 0, 0 and then mDuration twice.
        if (mGSYVideoProgressListener != null) {
            mGSYVideoProgressListener.onProgress(0, 0, mDuration, mDuration);
        }
    }

    public String getUrl() {
        return mOriginUrl;
    }

    @Deprecated
    public void setKeepLastFrame(boolean keepLastFrame) {
        mIsKeepLastFrame = keepLastFrame;
    }

    @Deprecated
    public void isClearScreenOn(boolean isClearScreenOn) {
        mIsClearScreenOn = isClearScreenOn;
    }

    /**
     * Stops only the stall watchdog; releaseVideos calls this after the superclass release.
     */
    public void destroyPlayer() {
        destroyPlayingCheck();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        if (mSeekOverListener != null) {
            mSeekOverListener.seekOver();
        }
    }

    /*添加播放error监听*/
    public void setPlayingErrorListener(PlayingListener listener) {
        // Without this listener, checkError detects a stall but reports nothing.
        mPlayingListener = listener;
    }

    @Override
    public void setStartAfterPrepared(boolean seek) {
        super.setStartAfterPrepared(seek);
    }

    public void setSeekOverListener(SeekOverListener listener) {
        mSeekOverListener = listener;
    }

    public void setScreenStatusListener(OnChangeScreenStatusListener listener) {
        screenStatusListener = listener;
    }


    /**
     * Arms a one-shot resume for the next pause state that setStateAndUi sees.
     */
    public void setNextStatusResume(boolean resume) {
        this.mIsResumeOnPause = resume;
    }

    /**
     * Turning this off leaves a running timer in place until destroyPlayer or releaseVideos.
     */
    public void setPlayingStatusCheck(boolean check) {
        this.mIsCheckPlayingStatus = check;
    }


    public void addPreparedListener(PreparedListener listener) {
        // Posted to the front of the main-looper queue, so the list changes on the main thread
        // ahead of other pending messages, not inside this call.
        handler.postAtFrontOfQueue(new PreparedListenerTask(this, listener, PreparedListenerTask.LISTENER_TYPE_ADD));
    }

    private void addPreparedListenerInternal(PreparedListener listener) {
        mPreparedListeners.add(listener);
    }

    /**
     * Changes the list at once on the calling thread, skipping the handler queue.
     */
    public void addPreparedListenerNow(PreparedListener listener) {
        mPreparedListeners.add(listener);
    }

    public void removePreparedListener(PreparedListener listener) {
        handler.postAtFrontOfQueue(new PreparedListenerTask(this, listener, PreparedListenerTask.LISTENER_TYPE_REMOVE));
    }

    /**
     * ArrayList.remove drops only the first match, so a listener added twice stays registered
     * once.
     */
    private void removePreparedListenerInternal(PreparedListener listener) {
        mPreparedListeners.remove(listener);
    }

    public void removePreparedListenerNow(PreparedListener listener) {
        mPreparedListeners.remove(listener);
    }

    /**
     * A deferred add or remove of a prepared listener; it holds the player and the listener until
     * the handler runs it.
     */
    private static class PreparedListenerTask implements Runnable {
        private static final int LISTENER_TYPE_ADD = 0;
        private static final int LISTENER_TYPE_REMOVE = 1;
        private final BaseVKPlayer mPlayer;
        private final PreparedListener mListener;
        private final int mListenerType;

        public PreparedListenerTask(BaseVKPlayer player, PreparedListener listener, int type) {
            mPlayer = player;
            mListener = listener;
            mListenerType = type;
        }

        @Override
        public void run() {
            if (mListenerType == LISTENER_TYPE_ADD) {
                mPlayer.addPreparedListenerInternal(mListener);
            } else if (mListenerType == LISTENER_TYPE_REMOVE) {
                mPlayer.removePreparedListenerInternal(mListener);
            }
        }
    }

    /*播放最后状态的错误回调*/
    public interface PlayingListener {
        /**
         * Called by checkError when, during playback, both the surface and the status have been
         * stale for over five seconds.
         */
        void onError();
    }

    public interface SeekOverListener {
        void seekOver();
    }

    public void startPlay(String url) {
        // Only this overload sets start-after-prepared before delegating; the two-argument form
        // leaves that setting as it was.
        setStartAfterPrepared(true);
        startPlay( checkUrl(url), ScaleType.TYPE_DEFAULT);
    }

    public void startPlay(String url, ScaleType type) {
        // Clears the static player class that startPlayWithExo2 sets, before setUp runs.
        PlayerFactory.playManager = null;
        setUp(checkUrl(url), true, "");
        startPlayLogic();
        setType(type);
    }

    public void startPlayWithExo2(String url) {
        // Set before setUp runs; the scale mode is left as previously set, since
        // startPlayWithLastType never calls setType.
        PlayerFactory.playManager = ExoPlayerManager.class;
        startPlayWithLastType(url);
    }

    public void startPlayWithLastType(String url) {
        setStartAfterPrepared(true);
        setUp(checkUrl(url), true, "");
        startPlayLogic();
    }

    public void startPlayWithFull(String url,String title) {
        setUpWithFull(url, title);
        startPlayLogic();
    }

    public void startPlayWithFull(String url) {
        setUpWithFull(url, "");
        startPlayLogic();
    }

    public void setUpWithFull(String url){
        setUpWithFull(url,"");
    }

    public void setUpWithFull(String url,String title){
        setUp(checkUrl(url), true, title);
        setType(ScaleType.TYPE_DEFAULT);
        View fullBtn = getFullscreenButton();
        // Without a fullscreen button the orientation and callback wiring below is skipped, though
        // setUp and the scale still apply.
        if (fullBtn==null) {
            return;
        }
        if (orientationUtils == null) {
            // Created once per player and then disabled; the cast requires getActivityContext to
            // return an Activity, otherwise a ClassCastException is thrown.
            orientationUtils = new OrientationUtils((Activity) getActivityContext(), this);
            orientationUtils.setEnable(false);
        }
        fullBtn.setOnClickListener(new FullscreenClickListener(this));
        // A FullscreenCallBack is added only if the list does not already hold one.
        if (!hasFullscreenCallBack()) {
            addVideoAllCallBack(new FullscreenCallBack(this));
        }
        setLockLand(false);
        setAutoFullWithSize(true);
    }

    private boolean hasFullscreenCallBack() {
        // Checks by type, so any FullscreenCallBack counts, not only one this player created.
        for (VideoAllCallBack cb : mCallbackList) {
            if (cb instanceof FullscreenCallBack) {
                return true;
            }
        }
        return false;
    }

    public void addVideoAllCallBack(VideoAllCallBack video) {
        // Null is ignored, so the list never holds null.
        if (video == null) {
            return;
        }
        mCallbackList.add(video);
        // The proxy is built and installed once; later adds only append to the list.
        if (callBack == null) {
            // 用代理把回调分发给所有已注册的监听
            callBack = (VideoAllCallBack) Proxy.newProxyInstance(VideoAllCallBack.class.getClassLoader(),
                    new Class[]{VideoAllCallBack.class}, new VideoCallBackProxy(this));
            super.setVideoAllCallBack(callBack);
        }
    }

    @Override
    public void setVideoAllCallBack(VideoAllCallBack video) {
        super.setVideoAllCallBack(video);
    }

    public void removeVideoCallBack(VideoAllCallBack video) {
        // When the list empties, callBack is dropped, so the next add builds and installs a new
        // proxy.
        mCallbackList.remove(video);
        if (mCallbackList.size() == 0) {
            callBack = null;
            addVideoAllCallBack(null);
        }
    }

    public void clearVideoCallBack() {
        // The superclass keeps whatever callback it was last given; dropping callBack only makes
        // the next add install a new proxy.
        mCallbackList.clear();
        callBack = null;
    }

    public void setShowErrorDialog(boolean showErrorDialog) {
        mShowErrorDialog = showErrorDialog;
    }


    public void setMute(boolean mute) {
        // Mute state lives on the video manager, not on this view; for any other manager type
        // nothing changes.
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager instanceof BaseVideoManager) {
            BaseVideoManager videoManager = (BaseVideoManager) manager;
            videoManager.needMute = mute;
            IPlayerManager playerManager = videoManager.playerManager;
            // The flag is stored even with no active player manager, so isMute can still read it.
            if (playerManager != null) {
                playerManager.setNeedMute(mute);
            }
        }
    }

    public boolean isMute() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        // Returns false for any manager that is not a BaseVideoManager.
        if (manager instanceof BaseVideoManager) {
            return ((BaseVideoManager) manager).needMute;
        }
        return false;
    }

    public void setStatusListener(OnStateListener l) {
        mOnStateListener = l;
    }

    public OnStateListener getStatusListenr() {
        return mOnStateListener;
    }

    public View getRenderView() {
        IGSYRenderView showView = mTextureView.a;
        if (showView == null) {
            return null;
        } else {
            return showView.getRenderView();
        }
    }

    public boolean isPrepared() {
        return mHadPrepared;
    }

    @Override
    public void releaseVideos() {
        // Superclass release first, then the watchdog stop, then orientation teardown; nulling
        // orientationUtils lets the next setUpWithFull build a fresh one.
        super.releaseVideos();
        destroyPlayer();
        if (null != orientationUtils) {
            orientationUtils.setEnable(false);
            // Disables the orientation event listener directly, in addition to setEnable(false).
            OrientationEventListener ol = orientationUtils.orientationEventListener;
            if (ol != null) {
                ol.disable();
            }
            orientationUtils = null;
        }
    }

}
