/*
 * Dismisses the dialog on any button click. The Apply passed to the constructor is neither stored
 * nor used.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyvonex.app.lib.hybrid.function.Apply;

public final class RevokeCancelListener implements DialogInterface.OnClickListener {

    public RevokeCancelListener(final Apply apply) {
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

}
