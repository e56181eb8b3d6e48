package unnamed;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * The OSS kit's progress callback: keeps each key's progress (percent) in the kit's map.
 */
public final class ProgressListener implements OSSProgressCallback<PutObjectRequest> {
    public final OssUploadKit owner;

    public ProgressListener(OssUploadKit owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        if (owner.progressMap != null && totalSize > 0) {
            owner.progressMap.put(request.getObjectKey(), (int) (currentSize * 100 / totalSize));
        }
    }
}
