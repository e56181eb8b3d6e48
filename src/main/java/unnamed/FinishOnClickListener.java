/*
 * Finishes the given activity when any dialog button is clicked, ignoring which button and which
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyvonex.iscp.activity.IscpActivity;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final IscpActivity activity;

    public FinishOnClickListener(IscpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface anInterface, int i) {
        activity.finish();
    }
}
