package cyvonex.app.uploadsdk.upload;

import java.util.List;

/**
 * The upload scheduling of the SDK: on its own thread it tells the kit how many files there are
 * and hands it the first; each advance() (a file done) hands it the next, one file at a time.
 * Paths and keys that don't pair up cancel the upload.
 */
public class ThreadSchedule extends Thread {
    public interface UploadListener {
        void uploadTotalSize(int totalSize);

        void doUpload(String path, String saveName);

        void cancelUpload();
    }

    private final List<String> paths;
    private final List<String> keys;
    private final UploadListener listener;
    private int next;

    public ThreadSchedule(List<String> paths, List<String> keys, UploadListener listener) {
        this.paths = paths;
        this.keys = keys;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (paths == null || keys == null || paths.isEmpty() || paths.size() != keys.size()) {
            listener.cancelUpload();
            return;
        }
        listener.uploadTotalSize(paths.size());
        advance();
    }

    /** Hands the kit the next file, if any is left. */
    public synchronized void advance() {
        if (next < paths.size()) {
            int i = next++;
            listener.doUpload(paths.get(i), keys.get(i));
        }
    }
}
