/*
 * Connects the upload scheduler's listener calls to QiniuUploadKit: failure reports, per-file
 * uploads and the total size.
 */
package unnamed;

import com.qiniu.android.storage.UploadOptions;

import cyvonex.app.uploadsdk.upload.ThreadSchedule;

public final class UploadCallbackAdapter implements ThreadSchedule.UploadListener {
    public final QiniuUploadKit owner;

    public UploadCallbackAdapter(QiniuUploadKit owner) {
        this.owner = owner;
    }

    @Override
    public final void cancelUpload() {
        // Reports error code -1 with a fixed message through the kit's failure path.
        this.owner.reportFailure(-1, "\u6240\u4f20\u6570\u636e\u9519\u8bef");
    }

    @Override
    public final void doUpload(String path, String saveName) {
        // The first three options are null, null and false; the last three are the kit's adapters.
        UploadOptions uploadOptions = new UploadOptions(null, null, false, this.owner.errorAdapter, this.owner.tokenAdapter, this.owner.fileAdapter);
        QiniuUploadKit qiniuUploadKit = this.owner;
        // Uses the kit's current token, so the token must be set before doUpload runs.
        qiniuUploadKit.uploadManager.put(path, saveName, qiniuUploadKit.token, qiniuUploadKit.uploadAdapter, uploadOptions);
    }

    @Override
    public final void uploadTotalSize(int totalSize) {
        // Stores the total size in the kit's index field.
        this.owner.index = totalSize;
    }
}
