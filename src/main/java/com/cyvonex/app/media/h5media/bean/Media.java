/*
 * Carries one media entry: its id and type, its config, URL and time, the player handling it, and
 * cached playback figures such as buffer, position, status and duration. It also keeps references
 * to the views that render it (a GL video view, its wrapper and an image view), so code holding
 * the Media can reach them. The full constructor fills the identifying and cached fields. The
 * views, videoInfo, the ready time and the need-playing flag stay at their defaults under both
 * constructors.
 */
package com.cyvonex.app.media.h5media.bean;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cyvonex.app.media.h5media.player.EmptyPlayer;
import com.cyvonex.sdk.yuvplayer.views.GlVideoView;

/**
 * @Classname Media
 */
public class Media {
    //footer字段
    public int mid = -1;   //需要客户端保证唯一
    public int type = -1;  //3 -> vlog 1-> video 2-> image
    public BaseConfig config;
    //body字段
    public String url;
    public float time = -1;
    public EmptyPlayer player;
    public VideoInfo videoInfo;
    //缓存参数
    public double nativeBuffer;
    public double nativeCurrent;
    public int nativeStatus;//播放状态
    public double nativeDuration;//总时间
    public View glPlayerWrapper;
    public GlVideoView glPlayer;
    public ImageView skImg;
    public boolean nativeIsNeedPlaying;
    public float nativeMediaReadyTime;

    /**
     * Takes buffer, position and duration as long and stores them in double fields; videoInfo is
     * left null.
     */
    public Media(int mid, int type, String url, float time, BaseConfig config, EmptyPlayer player,long buffer,long curr,int status,long duration) {
        this.mid = mid;
        this.type = type;
        this.url = url;
        this.time = time;
        this.config = config;
        this.player = player;
        this.nativeBuffer = buffer;
        this.nativeCurrent = curr;
        this.nativeStatus = status;
        this.nativeDuration = duration;
    }

    /**
     * Pairs a numeric id with a string stream id; both start at the unset values -1 and
     * DEFAULT_STREAM_ID.
     */
    public static class VideoInfo {
        // 视频流id，供客户端辨别不同的视频流
        public int mid = -1;
        // 辅助id，为了支持多个视频同时渲染
        public String streamId = "DEFAULT_STREAM_ID";

        @NonNull
        @Override
        public String toString() {
            return "VideoInfo{" +
                    "mid=" + mid +
                    ", streamId=" + streamId +
                    '}';
        }
    }

    public BaseConfig getConfig() {
        return config;
    }

    public int getMid() {
        return mid;
    }

    public double getNativeBuffer() {
        return nativeBuffer;
    }

    public double getNativeCurrent() {
        return nativeCurrent;
    }

    public double getNativeDuration() {
        return nativeDuration;
    }

    public int getNativeStatus() {
        return nativeStatus;
    }

    public EmptyPlayer getPlayer() {
        return player;
    }

    public float getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setConfig(BaseConfig config) {
        this.config = config;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    /**
     * These setters also take long and widen it to double, while the getters return double, so
     * 1500 passed in reads back as 1500.0.
     */
    public void setNativeBuffer(long nativeBuffer) {
        this.nativeBuffer = nativeBuffer;
    }

    public void setNativeCurrent(long nativeCurrent) {
        this.nativeCurrent = nativeCurrent;
    }

    public void setNativeDuration(long nativeDuration) {
        this.nativeDuration = nativeDuration;
    }

    public void setNativeStatus(int nativeStatus) {
        this.nativeStatus = nativeStatus;
    }

    public void setPlayer(EmptyPlayer player) {
        this.player = player;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out the player and the view references, and prints the ids, config, URL, time and
        // cached figures.
        return "Media{" +
                "mid=" + mid +
                ", type=" + type +
                ", config=" + config +
                ", url=" + url +
                ", time=" + time +
                ", nativeBuffer=" + nativeBuffer +
                ", nativeCurrent=" + nativeCurrent +
                ", nativeStatus=" + nativeStatus +
                ", nativeDuration=" + nativeDuration +
                ", videoInfo=" + videoInfo +
                '}';
    }

    /**
     * The no-arg constructor keeps the -1 defaults for mid, type and time and leaves every
     * reference null.
     */
    public Media() {
    }
}
