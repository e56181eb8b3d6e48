package unnamed;

import com.cyvonex.app.lib.hybrid.function.AudioRecord;
import com.cyvonex.mp3record.callback.RecordStopListener;

import java.io.IOException;

/**
 * When the recorder has stopped (by the page or at the time cap) the file goes to the page: as
 * base64 when the page asked for the audio, else only its path.
 */
public final class RecordStopHandler implements RecordStopListener {
    public final AudioRecord record;

    public RecordStopHandler(AudioRecord record) {
        this.record = record;
    }

    @Override
    public void onRecordStopped() {
        AudioRecord record = this.record;
        String path = record.mCurrentRecordFile.getAbsolutePath();
        try {
            record.notifyResult(record.mNeedAudio ? AudioRecord.base64File2String(record.mCurrentRecordFile) : null, path);
        } catch (IOException e) {
            record.notifyError(299, e.toString());
        }
        record.prepareToReleaseAudioRecordManager();
    }
}
