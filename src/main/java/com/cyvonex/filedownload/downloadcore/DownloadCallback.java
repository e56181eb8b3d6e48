package com.cyvonex.filedownload.downloadcore;

import unnamed.DownloadTask;

public interface DownloadCallback {
    //下载开始
    void onStart(DownloadTask cloudBean);

    //下载进度
    void onProgress(DownloadTask cloudBean);

    //下载成功,下载失败,下载暂停
    void onCompleted(DownloadTask cloudBean);

    /**
     * The failure callback carries a numeric code and a message along with the task.
     */
    void onError(DownloadTask cloudBean, int errorCode, String errMsg);

    void onPause(DownloadTask cloudBean);
}
