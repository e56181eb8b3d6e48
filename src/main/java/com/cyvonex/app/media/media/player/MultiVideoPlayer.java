/*
 * Gives each player instance its own video manager, keyed by play position and tag, so one video
 * can play at several positions without instances sharing state. getKey builds the key, and
 * getGSYVideoManager fetches or creates the manager for it while holding a lock on
 * VideoPlayerManager. backFromFull and releaseVideos reach that same keyed manager. mPlayPosition
 * and mPlayTag must stay unchanged between these calls, or a different manager is reached.
 */
package com.cyvonex.app.media.media.player;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cyvonex.vipenglish.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.cyvonex.vipenglish.gsyvideoplayer.video.base.GSYVideoViewBridge;

import unnamed.BaseVideoManager;
import unnamed.FullScreenUtils;
import unnamed.VideoPlayerManager;

/**
 * 支持对同一个视频的多次播放（切换播放位置时）
 * 默认是同一个视频多次播放互相不影响
 */
public class MultiVideoPlayer extends WifiChangePlayer {

    public MultiVideoPlayer(Context context) {
        super(context);
    }

    public MultiVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MultiVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Replaces the audio focus listener with one that does nothing, so focus changes take no
        // action for this player.
        onAudioFocusChangeListener = focusChange -> {
        };
    }

    /**
     * Looks for the view with FULLSCREEN_ID under the activity's content view. If found, it exits
     * fullscreen, notifies the last listener of this key's manager, and returns true; otherwise it
     * returns false.
     */
    @Override
    public boolean backFromFull(Context context) {

        //此处类似于super 但是加上了key
        boolean moveToFull = false;
        String key = getKey();
        int KEY = VideoPlayerManager.BUFFER_ERROR;
        ViewGroup vp = (ViewGroup) (FullScreenUtils.getActivity(context)).findViewById(android.R.id.content);
        View oldF = vp.findViewById(VideoPlayerManager.FULLSCREEN_ID);
        if (oldF != null) {
            moveToFull = true;
            FullScreenUtils.exitFullscreen(context);
            if (VideoPlayerManager.getInstance(key).lastListener() != null) {
                VideoPlayerManager.getInstance(key).lastListener().onBackFullscreen();
            }
        }

        return moveToFull;
    }


    @Override
    public void releaseVideos() {
        String key = getKey();
        // Releases the keyed manager and removes it from the shared instances map before
        // destroying the player; the base class release is not called.
        VideoPlayerManager.release(key);
        VideoPlayerManager.instances.remove(key);
        destroyPlayer();
    }

    @Override
    public int getFullId() {
        return VideoPlayerManager.FULLSCREEN_ID;
    }

    @Override
    public int getSmallId() {
        return VideoPlayerManager.SMALL_ID;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer vpl = super.startWindowFullscreen(context, actionBar, statusBar);
        return vpl;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        MultiVideoPlayer mMultiVideoPlayer = (MultiVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        // The small-window copy has its start button hidden and its reference cleared.
        mMultiVideoPlayer.mStartButton.setVisibility(GONE);
        mMultiVideoPlayer.mStartButton = null;
        return mMultiVideoPlayer;
    }

    public String getKey() {
        TextUtils.isEmpty(mPlayTag);
        // Position 2 with tag "list" gives "MultiVideo2list"; a null tag is concatenated as the
        // text "null".
        return "MultiVideo" + mPlayPosition + mPlayTag;
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        String key = getKey();
        BaseVideoManager manager;
        synchronized (VideoPlayerManager.class) {
            manager = VideoPlayerManager.getOrCreate(key, mEnableAccurateSeek, false);
        }
        // The manager is given the application context rather than the view's own context.
        manager.context = getContext().getApplicationContext().getApplicationContext();
        VideoPlayerManager videoManager;
        synchronized (VideoPlayerManager.class) {
            videoManager = VideoPlayerManager.getOrCreate(getKey(), mEnableAccurateSeek, false);
        }
        return videoManager;
    }

    /**
     * 是否启用精准seek.精确，但是耗时
     */
    public void enableAccurateSeek(boolean value){
        mEnableAccurateSeek = value;
    }

    public boolean isEnableAccurate(){
        return mEnableAccurateSeek;
    }

    /**
     * Passed to getOrCreate each time the manager is fetched.
     */
    private boolean mEnableAccurateSeek = true;//支持精准seek，默认开启

    private static final String TAG = "MultiVideo";
}
