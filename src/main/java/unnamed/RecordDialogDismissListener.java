package unnamed;

import android.content.DialogInterface;

import com.cyvonex.app.lib.hybrid.function.AudioRecord;

/**
 * The permission dialog closed: the recorder is no longer needed.
 */
public final class RecordDialogDismissListener implements DialogInterface.OnDismissListener {
    public final AudioRecord record;

    public RecordDialogDismissListener(AudioRecord record) {
        this.record = record;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        record.prepareToReleaseAudioRecordManager();
    }
}
