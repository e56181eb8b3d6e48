package com.cyvonex.app.share.helper;

import android.app.Activity;

/**
 * Tracking hooks. Each one receives the channel id, the tracking fields and a handle to report
 * back through.
 */
public interface ShareUtils$OnTrackCallback {

    /**
     * 调起分享的事件
     */
    void onTrackTrigger(Activity activity, String channel,
                        String trackContent, String url, String appkidId, String parentId,
                        ShareUtils$OnTrackInterface onTrackInterface);


    /**
     * 点击分享按钮的事件
     */
    void onTrackClick(Activity activity, String channel,
                      String trackContent, String url, String appkidId, String parentId,
                      ShareUtils$OnTrackInterface onTrackInterface);


}
