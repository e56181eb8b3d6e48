package unnamed;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import cyvonex.app.uploadsdk.upload.ThreadSchedule;

/**
 * The OSS kit's part of the upload scheduling: puts each file into the token's bucket under its
 * key through the kit's client, keeping the task so that it can be cancelled.
 */
public final class TokenListener implements ThreadSchedule.UploadListener {
    public final OssUploadKit owner;

    public TokenListener(OssUploadKit owner) {
        this.owner = owner;
    }

    @Override
    public void uploadTotalSize(int totalSize) {
        owner.totalFileCount = totalSize;
    }

    @Override
    public void doUpload(String path, String saveName) {
        PutObjectRequest request = new PutObjectRequest(owner.bucketName, saveName, path);
        request.setProgressCallback(owner.progressListener);
        owner.tasks.add(owner.ossClient.asyncPutObject(request, owner.errorListener));
    }

    @Override
    public void cancelUpload() {
        owner.reportFailure("\u6240\u4f20\u6570\u636e\u9519\u8bef");
    }
}
