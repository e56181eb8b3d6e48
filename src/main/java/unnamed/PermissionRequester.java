/*
 * Wraps a permission request in an RxJava Observable: subscribing runs requestPermissions with the
 * host's context and title, and the outcome reaches the subscriber through a
 * PermissionResultEmitter. requestPermissions reports denied without a context and success when
 * PermissionUtils.hasPermissions says all are held. Otherwise it builds an explanation, either the
 * caller's text or lines from a table of built-in strings per known permission. With no text it
 * asks through PermissionRequestManager straight away; otherwise it shows a dialog whose two
 * buttons lead to OpenSettingsClickListener or PermissionDenyClickListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cyvonex.app.lib.hybrid.function.Apply;
import com.cyvonex.app.library.permissions.R;
import com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult;
import com.cyvonex.app.permissions.model.PermissionRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.cyvonex.libs.hyper.HyperModule;

import rx.Observable;
import rx.Subscriber;

public final class PermissionRequester implements Observable.OnSubscribe<Boolean> {
    /**
     * Typed as HyperModule but always built from an Apply, which call casts back to read its
     * title.
     */
    public final HyperModule host;
    public final String[] permissions;
    /** The text shown when the permission is refused for good (the page's message). */
    public final String permission;

    /** One permission group of the `apply.permission` JS call, asked when subscribed. */
    public PermissionRequester(Apply host, String[] permissions, String message) {
        this.host = host;
        this.permissions = permissions;
        this.permission = message;
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        requestPermissions(host.getContext(), permissions, ((Apply) host).title, permission, new PermissionResultEmitter(this, subscriber));
    }

    public static void requestPermissions(Context context, String[] permissions, String title, String explain, OnRequestPermissionResult callback) {
        // A null or empty array throws IllegalArgumentException before any callback runs.
        if (permissions != null && permissions.length != 0) {
            // Without a context there is nothing to ask with, so the callback is told the request
            // was denied.
            if (context == null) {
                callback.onPermissionRequestDenied();
            } else if (PermissionUtils.hasPermissions(context, permissions)) {
                callback.onPermissionRequestSuccess();
            } else {
                // Built again on each call from the context's resources; both calendar permissions
                // share one text, as do both storage and both location permissions.
                Map explainMap = new HashMap();
                explainMap.put("android.permission.CAMERA", context.getResources().getString(R.string.camera_explain));
                explainMap.put("android.permission.READ_CALENDAR", context.getResources().getString(R.string.calendar_explain));
                explainMap.put("android.permission.WRITE_CALENDAR", context.getResources().getString(R.string.calendar_explain));
                explainMap.put("android.permission.READ_EXTERNAL_STORAGE", context.getResources().getString(R.string.storage_explain));
                explainMap.put("android.permission.WRITE_EXTERNAL_STORAGE", context.getResources().getString(R.string.storage_explain));
                explainMap.put("android.permission.READ_PHONE_STATE", context.getResources().getString(R.string.phone_state_explain));
                explainMap.put("android.permission.ACCESS_FINE_LOCATION", context.getResources().getString(R.string.location_explain));
                explainMap.put("android.permission.ACCESS_COARSE_LOCATION", context.getResources().getString(R.string.location_explain));
                explainMap.put("android.permission.RECORD_AUDIO", context.getResources().getString(R.string.audio_explain));
                List explains = new ArrayList();
                int i;
                // Table texts are used only when no explanation was passed, and a passed one
                // replaces them all. Repeated texts are skipped, so asking for both calendar
                // permissions adds one line.
                if (TextUtils.isEmpty(explain)) {
                    for(i = 0; i < permissions.length; ++i) {
                        String permission = permissions[i];
                        if (explainMap.containsKey(permission) && !explains.contains(explainMap.get(permission))) {
                            explains.add((String) explainMap.get(permission));
                        }
                    }
                } else {
                    explains.add(explain);
                }

                // A null or empty title falls back to a fixed default.
                if (TextUtils.isEmpty(title)) {
                    title = "提示";
                }

                // No text to show, for example when only permissions missing from the table are
                // asked without an explanation, skips the dialog and requests directly.
                if (explains.size() == 0) {
                    PermissionRequest request = new PermissionRequest();
                    request.setPermissionArray(permissions);
                    PermissionRequestManager.getInstance().requestPermission(context, request, callback);
                } else {
                    StringBuffer message = new StringBuffer();

                    // Joins the texts with newlines and no trailing one: two texts A and B give
                    // "A\nB".
                    for(i = 0; i < explains.size(); ++i) {
                        if (i == explains.size() - 1) {
                            message.append((String) explains.get(i));
                        } else {
                            message.append((String) explains.get(i));
                            message.append("\n");
                        }
                    }

                    // The context is cast to Activity here, so this path needs an Activity context
                    // or it throws ClassCastException.
                    DialogUtils2.showDialogWithDismiss((Activity) context, title, message.toString(), "去设置", new OpenSettingsClickListener(permissions, context, callback), "取消", new PermissionDenyClickListener(callback), null);
                }

            }
        } else {
            throw new IllegalArgumentException("Permissions array is empty!");
        }
    }
}
