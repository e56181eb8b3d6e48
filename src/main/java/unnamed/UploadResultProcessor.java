/*
 * Turns an upload request's outcome into calls on the task's listener: business errors and
 * exceptions become onFail with a code, and success passes the response string to onSuccess and
 * may then delete the uploaded file. Nothing is reported when the listener is null.
 */
package unnamed;

import com.cyvonex.app.lib.hybrid.utils.upload.UploadManager$UploadListener;
import com.cyvonex.app.net.api.ParentBusinessException;
import com.cyvonex.app.net.api.ParentResultProcessor;

import java.io.File;

public final class UploadResultProcessor extends ParentResultProcessor {
    public final UploadTask task;

    public UploadResultProcessor(UploadTask uploadTask) {
        this.task = uploadTask;
    }

    @Override
    public final boolean onBusinessError(int i, ParentBusinessException parentBusinessException) {
        UploadTask uploadTask = this.task;
        UploadManager$UploadListener uploadListener = uploadTask.listener;
        if (uploadListener != null) {
            // Codes 10001 and 10002 pass through unchanged, while 10003 and every other code are
            // reported as 10003; the method returns false on every path.
            switch (i) {
                case 10001:
                    uploadListener.onFail(uploadTask, 10001, parentBusinessException.getMessage());
                    return false;
                case 10002:
                    uploadListener.onFail(uploadTask, 10002, parentBusinessException.getMessage());
                    return false;
                case 10003:
                    uploadListener.onFail(uploadTask, 10003, parentBusinessException.getMessage());
                    return false;
                default:
                    uploadListener.onFail(uploadTask, 10003, parentBusinessException.getMessage());
                    return false;
            }
        }
        return false;
    }

    @Override
    public final boolean onException(int i, Throwable th) {
        UploadTask uploadTask = this.task;
        UploadManager$UploadListener uploadListener = uploadTask.listener;
        if (uploadListener != null) {
            // Exceptions all use code 30001; a null throwable gives an empty message, though
            // getMessage itself can still return null.
            uploadListener.onFail(uploadTask, 30001, th == null ? "" : th.getMessage());
        }
        return false;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a String; any other type throws ClassCastException before the
        // listener is called.
        String result = (String) obj;
        UploadTask uploadTask = this.task;
        UploadManager$UploadListener uploadListener = uploadTask.listener;
        if (uploadListener != null) {
            uploadListener.onSuccess(uploadTask, result);
        }
        // Deletion runs after the listener, so onSuccess can still read the file at
        // uploadTask.path.
        if (uploadTask.deleteFile) {
            File file = new File(uploadTask.path);
            try {
                file.delete();
            } catch (Exception e) {
                // the uploaded file is only removed on a best-effort basis
            }
        }
    }
}
