/*
 * Releases the module's Mp3Recorder2 when this delayed task runs. A missing recorder, or one in
 * state 4, 5 or 9, is left as it is.
 */
package unnamed;

import com.cyvonex.app.lib.hybrid.function.AudioRecord;

/**
 * Releases the module's recorder some time after its last use.
 */
public final class ReleaseRecorderTask implements Runnable {
    public final AudioRecord record;

    public ReleaseRecorderTask(AudioRecord record) {
        this.record = record;
    }

    @Override
    public void run() {
        Mp3Recorder2 recorder = record.mAudioRecordManager;
        if (recorder != null && recorder.state != 4 && recorder.state != 5 && recorder.state != 9) {
            recorder.release();
        }
    }
}
