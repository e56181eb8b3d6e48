/*
 * Dialog click listener that reports the request as denied to the given permission result. The
 * button index is ignored, so any button wired to this listener counts as a denial.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult;

public final class PermissionDenyClickListener implements DialogInterface.OnClickListener {
    public final OnRequestPermissionResult result;

    public PermissionDenyClickListener(OnRequestPermissionResult onRequestPermissionResult) {
        this.result = onRequestPermissionResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.result.onPermissionRequestDenied();
    }
}
