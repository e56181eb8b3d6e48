/*
 * Completion callback for one upload that updates the counters on its QiniuUploadKit. A success
 * increments state, clears uploading and advances the inner uploader. A missing callback, a
 * missing response or a non-OK response sets uploading and goes to reportFailure.
 */
package unnamed;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

public final class UploadCompletionHandler implements com.qiniu.android.storage.UpCompletionHandler {
    public final QiniuUploadKit uploader;


    public UploadCompletionHandler(final QiniuUploadKit uploader) {
        this.uploader = uploader;
    }

    public final void complete(final String key, final ResponseInfo responseInfo, final JSONObject response) {
        if (uploader.callback == null || responseInfo == null) {
            uploader.uploading = true;
            uploader.reportFailure(-1, "上传结果的回调complete：mCallBack或info为null");
            return;
        }
        if (responseInfo.isOK()) {
            uploader.state = uploader.state + 1;
            uploader.uploading = false;
            int index = uploader.index;

            uploader.uploader.advance();

            // Success is reported once state reaches index: with index 3 and state 2, this success
            // makes state 3 and calls onSuccess(3).
            if (uploader.state == uploader.index) {
                uploader.callback.onSuccess(uploader.index);
            }
        } else {
            int statusCode = responseInfo.statusCode;
            String error = responseInfo.error;

            uploader.uploading = true;
            uploader.reportFailure(statusCode, error);
        }
    }
}
