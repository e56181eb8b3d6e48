package unnamed;

import com.qiniu.android.storage.NetReadyHandler;

/**
 * The Qiniu kit's network wait: when the uploader finds no network it waits a moment before it
 * tries again.
 */
public final class FileAdapter implements NetReadyHandler {
    public final QiniuUploadKit owner;

    public FileAdapter(QiniuUploadKit owner) {
        this.owner = owner;
    }

    @Override
    public void waitReady() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
