/*
 * Two-outcome callback: success carries a file path and result string, and error carries a type
 * and message.
 */
package com.cyvonex.vipenglish.commonbus.utils.download;

public interface DownLoadSingleFile$DownLoadCallback {
    void success(String filePath, String result);

    void error(String errorType, String errorMessage);
}
