/*
 * Responds to the MP3 recorder finishing preparation by either starting capture or releasing the
 * recorder. The choice depends on whether the user stopped recording while preparation was still
 * running.
 */
package unnamed;

import com.cyvonex.app.lib.hybrid.function.AudioRecord;
import com.cyvonex.mp3record.callback.RecordPreparedListener;

public final class RecorderPreparedListener implements RecordPreparedListener {

    public final AudioRecord recorder;

    public RecorderPreparedListener(AudioRecord recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onRecordPrepared() {
        // If the user stopped before preparation finished, the manager is released instead of
        // started. Recording never begins, and no start notification is sent.
        if (recorder.mStopedByUser) {
            recorder.prepareToReleaseAudioRecordManager();
        } else {
            recorder.mAudioRecordManager.start();
            recorder.notifyStarted();
        }
    }
}
