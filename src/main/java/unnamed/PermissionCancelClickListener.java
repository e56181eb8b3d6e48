package unnamed;

import android.content.DialogInterface;

import com.cyvonex.iscp.activity.IscpActivity;

/**
 * "取消" on IscpActivity's first prompt: without the permissions there is nothing to do there.
 */
public final class PermissionCancelClickListener implements DialogInterface.OnClickListener {
    public final IscpActivity activity;

    public PermissionCancelClickListener(IscpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
