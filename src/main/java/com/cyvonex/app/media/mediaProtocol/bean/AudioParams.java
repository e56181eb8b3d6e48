/*
 * Event payload for multi-track audio: a url plus a type, either TYPE_PLAY or TYPE_CANCEL_ALL.
 */
package com.cyvonex.app.media.mediaProtocol.bean;

public class AudioParams {
    public static int TYPE_PLAY = 0;
    public static int TYPE_CANCEL_ALL = 1;

    public String url;
    public int type;

    public AudioParams(String url, int type) {
        this.url = url;
        this.type = type;
    }
}
