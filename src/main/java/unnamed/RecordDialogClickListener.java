/*
 * Dialog click listener that holds no state: the AudioRecord argument is discarded, and every
 * click does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyvonex.app.lib.hybrid.function.AudioRecord;

public final class RecordDialogClickListener implements DialogInterface.OnClickListener {

    public RecordDialogClickListener(AudioRecord audioRecord) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // No action on click.
    }
}
