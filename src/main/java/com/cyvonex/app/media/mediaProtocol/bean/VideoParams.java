/*
 * Serializable event payload for media commands: code names the action, and the other fields carry
 * that action's arguments. Fields an action does not use keep their defaults (null, false or 0),
 * as AudioClass shows by setting only code plus the audio fields it needs.
 */
package com.cyvonex.app.media.mediaProtocol.bean;

import com.cyvonex.study.baseelement.VideoParamType;

import java.io.Serializable;

public class VideoParams implements Serializable {

    private String videoUrl;
    private String audioUrl;
    private boolean audioAutoPlay;
    private float videoSeektime;
    private float videoRate;
    /**
     * Neither the six-argument constructor nor toString touches time; it changes only through
     * setTime.
     */
    private double time;
    /**
     * The six-argument constructor does not set audioRate, so only setAudioRate changes it.
     */
    private float audioRate;
    /**
     * Java serialization of this object also requires code's type to be serializable.
     */
    private VideoParamType code;

    public VideoParams() {
    }

    public float getAudioRate() {
        return audioRate;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public VideoParamType getCode() {
        return code;
    }

    public double getTime() {
        return time;
    }

    public float getVideoRate() {
        return videoRate;
    }

    public float getVideoSeektime() {
        return videoSeektime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isAudioAutoPlay() {
        return audioAutoPlay;
    }

    public void setAudioAutoPlay(boolean audioAutoPlay) {
        this.audioAutoPlay = audioAutoPlay;
    }

    public void setAudioRate(float audioRate) {
        this.audioRate = audioRate;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setCode(VideoParamType code) {
        this.code = code;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public void setVideoRate(float videoRate) {
        this.videoRate = videoRate;
    }

    public void setVideoSeektime(float videoSeektime) {
        this.videoSeektime = videoSeektime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        // Here "time" prints videoSeektime and "rate" prints videoRate; the time and audioRate
        // fields and code are left out.
        return "VideoParams{" +
                "videoUrl='" + videoUrl + '\'' +
                ", audioUrl='" + audioUrl + '\'' +
                ", autoPlay=" + audioAutoPlay +
                ", time=" + videoSeektime +
                ", rate=" + videoRate +
                '}';
    }

    /**
     * The time and rate arguments fill videoSeektime and videoRate; the time and audioRate fields
     * stay at 0.
     */
    public VideoParams(String videoUrl, String audioUrl, boolean autoPlay, float time, float rate, VideoParamType code) {
        this.videoUrl = videoUrl;
        this.audioUrl = audioUrl;
        this.audioAutoPlay = autoPlay;
        this.videoSeektime = time;
        this.videoRate = rate;
        this.code = code;
    }
}
