package com.cyvonex.app.media.mediaProtocol.bean;

/**
 * One media of the page's preload and cancel-preload lists (a JSON array of {"url": ...}).
 */
public class MediaList {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
