package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.cyvonex.iscp.activity.IscpActivity;
import com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult;
import com.cyvonex.app.permissions.model.PermissionRequest;

/**
 * The positive button of a permission prompt. From an explanation dialog it goes on to the
 * system request; from IscpActivity it opens the app's settings page, whose return the activity
 * checks under request code 100.
 */
public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final String[] permissions;
    public final Context context;
    public final OnRequestPermissionResult callback;
    public final IscpActivity activity;

    public OpenSettingsClickListener(String[] permissions, Context context, OnRequestPermissionResult callback) {
        this.permissions = permissions;
        this.context = context;
        this.callback = callback;
        this.activity = null;
    }

    public OpenSettingsClickListener(IscpActivity activity) {
        this.permissions = null;
        this.context = activity;
        this.callback = null;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity != null) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 100);
            return;
        }
        PermissionRequest request = new PermissionRequest();
        request.setPermissionArray(permissions);
        PermissionRequestManager.getInstance().requestPermission(context, request, callback);
    }
}
