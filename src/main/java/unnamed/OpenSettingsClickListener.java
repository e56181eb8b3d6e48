package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult;
import com.cyvonex.app.permissions.model.PermissionRequest;

/**
 * The positive button of a permission explanation dialog: goes on to the system request.
 */
public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final String[] permissions;
    public final Context context;
    public final OnRequestPermissionResult callback;

    public OpenSettingsClickListener(String[] permissions, Context context, OnRequestPermissionResult callback) {
        this.permissions = permissions;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionRequest request = new PermissionRequest();
        request.setPermissionArray(permissions);
        PermissionRequestManager.getInstance().requestPermission(context, request, callback);
    }
}
