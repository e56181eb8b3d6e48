package cyvonex.app.uploadsdk.upload;

/**
 * The upload scheduling of the SDK: what it tells a kit as it goes through the files.
 */
public class ThreadSchedule {
    public interface UploadListener {
        void uploadTotalSize(int totalSize);

        void doUpload(String path, String saveName);

        void cancelUpload();
    }
}
