/*
 * Translates recorder errors into AudioRecord error notifications, then prepares the record
 * manager for release.
 */
package unnamed;

import com.cyvonex.app.lib.hybrid.function.AudioRecord;
import com.cyvonex.mp3record.callback.RecordErrorListener;

public final class RecordErrorHandler implements RecordErrorListener {
    public final AudioRecord record;

    public RecordErrorHandler(AudioRecord audioRecord) {
        this.record = audioRecord;
    }

    @Override
    public final void onRecordError(int code, String message) {
        AudioRecord audioRecord = this.record;
        // Code 1 becomes error 201 with "permission declined". Any other code becomes 299 carrying
        // the recorder's own message, so code 3 with "busy" is reported as 299 "busy".
        if (code == 1) {
            audioRecord.notifyError(201, "permission declined");
        } else {
            audioRecord.notifyError(299, message);
        }
        audioRecord.prepareToReleaseAudioRecordManager();
    }
}
