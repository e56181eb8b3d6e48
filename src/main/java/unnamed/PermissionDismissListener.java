/*
 * Closes the held VkPermissionAct when a dialog it is registered on is dismissed. onDismiss calls
 * finish whichever dialog was dismissed and however it was dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyvonex.study.utils.permisson.VkPermissionAct;

public final class PermissionDismissListener implements DialogInterface.OnDismissListener {
    public final VkPermissionAct activity;

    public PermissionDismissListener(VkPermissionAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int noCode = VkPermissionAct.NO_CODE;
        activity.finish();
    }
}
