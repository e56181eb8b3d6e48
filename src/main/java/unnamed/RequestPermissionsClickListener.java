package unnamed;

import android.content.DialogInterface;

import com.cyvonex.iscp.activity.IscpActivity;

/**
 * "立即开启" on IscpActivity's first prompt: the system is asked for the missing permissions
 * (request code 100, which the activity judges).
 */
public final class RequestPermissionsClickListener implements DialogInterface.OnClickListener {
    public final IscpActivity activity;

    public RequestPermissionsClickListener(IscpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] permissions = (String[]) activity.missingPermissions.toArray(new String[0]);
        activity.requestPermissions(permissions, 100);
    }
}
