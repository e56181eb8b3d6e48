/*
 * Receives download lifecycle events. Each event carries the ValueHolder that describes the
 * download, and errors also carry a numeric code and a message.
 */
package com.cyvonex.filedownload.downloadcore;

import unnamed.ValueHolder;

public interface DownloadCallback {
    //下载开始
    void onStart(ValueHolder cloudBean);

    //下载进度
    void onProgress(ValueHolder cloudBean);

    //下载成功,下载失败,下载暂停
    void onCompleted(ValueHolder cloudBean);

    void onError(ValueHolder cloudBean, int errorCode, String errMsg);

    void onPause(ValueHolder cloudBean);
}
