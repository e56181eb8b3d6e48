package unnamed;

import com.qiniu.android.storage.UpProgressHandler;

/**
 * The Qiniu kit's progress handler: keeps each key's progress (percent) in the kit's results.
 */
public final class ErrorAdapter implements UpProgressHandler {
    public final QiniuUploadKit owner;

    public ErrorAdapter(QiniuUploadKit owner) {
        this.owner = owner;
    }

    @Override
    public void progress(String key, double percent) {
        owner.results.put(key, (int) (percent * 100));
    }
}
