package com.cyvonex.app.share.helper;

/**
 * Lets the tracker tell the share flow whether to continue or fail.
 */
public interface ShareUtils$OnTrackInterface {
    /**
     * 跟踪失败
     */
    void onTrackFailed();

    /**
     * 跟踪成功
     */
    void onTrackContinue();
}
