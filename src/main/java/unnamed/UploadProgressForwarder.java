/*
 * Upload progress listener that posts each update to the task's handler as a
 * ProgressUpdateRunnable, so delivery happens on the handler's thread.
 */
package unnamed;

import com.cyvonex.app.lib.hybrid.utils.upload.FileUploadProgressListener;

public final class UploadProgressForwarder implements FileUploadProgressListener {
    public final UploadTask owner;

    public UploadProgressForwarder(UploadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onPregress(long uploaded, long total) {
        UploadTask task = owner;
        // Progress is dropped while the task has no listener; the runnable takes total before
        // uploaded.
        if (task.listener != null) {
            task.handler.post(new ProgressUpdateRunnable(this, total, uploaded));
        }
    }
}
