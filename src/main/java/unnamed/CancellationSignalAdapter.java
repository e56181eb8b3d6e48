/*
 * Exposes the upload kit's cancelled field to the Qiniu upload library, read fresh on each
 * isCancelled call.
 */
package unnamed;

import com.qiniu.android.storage.UpCancellationSignal;

public final class CancellationSignalAdapter implements UpCancellationSignal {

    public final QiniuUploadKit upload;

    public CancellationSignalAdapter(QiniuUploadKit upload) {
        this.upload = upload;
    }

    @Override
    public boolean isCancelled() {
        return upload.cancelled;
    }

}
