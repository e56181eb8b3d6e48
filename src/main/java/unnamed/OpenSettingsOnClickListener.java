/*
 * Dialog click listener that opens the settings page through the held AudioRecord, whichever
 * button index it receives; the dialog itself is not touched.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyvonex.app.lib.hybrid.function.AudioRecord;

public final class OpenSettingsOnClickListener implements DialogInterface.OnClickListener {
    public final AudioRecord audioRecord;

    public OpenSettingsOnClickListener(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i2) {
        this.audioRecord.openSettingsPage();
    }
}
