// Stand-in for the Weibo share SDK 4.x (not served): how a share to Weibo ended.
package com.sina.weibo.sdk.share;

public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
