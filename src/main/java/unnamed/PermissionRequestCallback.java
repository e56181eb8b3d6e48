/*
 * Turns the three results of a permission request into calls on the PermissionRequest2 it holds.
 * Success passes every requested permission to grantedAction, while denial and never-ask-again
 * pass only the permissions still denied to deniedAction. Never-ask-again also shows a dialog that
 * offers to open the settings screen.
 */
package unnamed;

import android.app.Activity;

import com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult;
import com.cyvonex.vipenglish.commonui.R;

import java.util.Arrays;
import java.util.List;

public final class PermissionRequestCallback implements OnRequestPermissionResult {
    public final PermissionRequest2 request;
    public PermissionRequestCallback(PermissionRequest2 request) {
        this.request = request;
    }

    @Override
    public void onPermissionRequestSuccess() {
        if (request.grantedAction != null) {
            // Arrays.asList wraps the array as a fixed-size list. When the action is null, nothing
            // is reported.
            request.grantedAction.onAction(Arrays.asList(request.permissions));
        }
    }

    @Override
    public void onPermissionRequestDenied() {
        if (request.deniedAction != null) {
            List<String> deniedList = PermissionRequest2.getDeniedPermissions(request.activity, request.permissions);
            request.deniedAction.onAction(deniedList);
        }
    }

    @Override
    public void onPermissionRequestNeverAskAgain() {

        if (request.deniedAction != null) {
            List<String> deniedList = PermissionRequest2.getDeniedPermissions(request.activity, request.permissions);
            request.deniedAction.onAction(deniedList);
        }

        // The dialog is shown even when deniedAction is null, as long as the activity is still
        // usable.
        final Activity activity = request.activity;

        // A dialog can't be attached to a finishing or destroyed activity, so the method stops
        // after reporting the denial.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        DialogUtils2.showDialogWithDismiss(activity,
            "提示",
            activity.getResources().getString(R.string.common_ui_dialog_denied_content),
            "去设置",
            new OpenSettingsListener(activity), // 去设置
            "稍后再说",
            new CancelDialogListener(), // 取消
            new DialogDismissListener());
    }
}
