/*
 * Mutable holder for a video's width and height as floats, either built empty and filled by
 * setters or given both at once; unset fields read as 0.
 */
package com.cyvonex.app.media.mediaProtocol.bean;

public class VideoInfo {
    private float videoWidth;
    private float videoHeight;

    public VideoInfo() {
    }

    public float getVideoHeight() {
        return videoHeight;
    }

    public float getVideoWidth() {
        return videoWidth;
    }

    public void setVideoHeight(float videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoWidth(float videoWidth) {
        this.videoWidth = videoWidth;
    }

    public VideoInfo(float videoWidth, float videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
