package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import cyvonex.app.uploadsdk.interfaces.IUploadCallback;

/**
 * The OSS kit's completion callback: a file done hands the next one on, and the last one tells
 * the callback how many went up; a failure is reported with the client's or the server's reason.
 */
public final class ErrorListener implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final OssUploadKit owner;

    public ErrorListener(OssUploadKit owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        owner.uploadedCount++;
        IUploadCallback callback = owner.callback;
        if (owner.uploadedCount == owner.totalFileCount) {
            if (callback != null) {
                callback.onSuccess(owner.totalFileCount);
            }
        } else if (owner.uploadTask != null) {
            owner.uploadTask.advance();
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        owner.reportFailure(serviceException != null ? serviceException.getErrorCode() + " " + serviceException.getRawMessage()
                : clientException != null ? clientException.getMessage() : "upload failed");
    }
}
