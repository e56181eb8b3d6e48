/*
 * Exposes JavaScript-callable app utilities to Weex and WebView pages under the module name
 * "apply": runtime and notification permission checks or requests, detection and launching of
 * other installed apps, moving the task to the background, and a consent-revocation dialog.
 * Results go back to the page through notificationResult as a 200 payload holding {"result":
 * boolean}. The permission method builds one Rx chain per call and emits a single combined answer,
 * while the other bridge methods report synchronously. The shared title field is overwritten
 * during permission handling.
 */
package com.cyvonex.app.lib.hybrid.function;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.core.app.NotificationManagerCompat;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.app.lib.hybrid.R;
import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import unnamed.ActivityTracker;
import unnamed.DialogUtils2;
import unnamed.AllSuccessFunc;
import unnamed.ApplyDismissListener;
import unnamed.AppContext;
import unnamed.Analytics;
import unnamed.AuthTokenHelper;
import unnamed.ConfirmRevokeListener;
import unnamed.ContactDialogCancelListener;
import unnamed.GoSettingsClickListener;
import unnamed.NotificationPermissionFunc;
import unnamed.ParentInfoPrefs;
import unnamed.PermissionRequester;
import unnamed.PermissionResultSubscriber;
import unnamed.PreferenceStore;
import unnamed.ResultPayload;
import unnamed.RevokeCancelListener;
import unnamed.UserAccountManager;

@Module(forWeex = true, forWebView = true, name = "apply")
@Keep
public class Apply extends HyperModule {

    /**
     * Token values a page puts in the "permissions" string, separated by "|".
     */
    private static final String PERMISSION_ALBUM = "album";
    private static final String PERMISSION_CAMERA = "camera";
    private static final String PERMISSION_NOTICE = "notify";
    private static final String PERMISSION_CONTACTS = "contacts";

    /**
     * Overwritten by permission for each camera or album entry, so after a call it holds the title
     * for the last such entry.
     */
    public String title;

    /**
     * Maps each "|"-separated token to an Observable<Boolean> and concatenates them, so checks and
     * requests run one after another, never at once.
     */
    @JSMethod
    public void permission(@Param("permissions") String permission, @Param("checkOnly") boolean checkOnly, @Param("message") String message, JSCallback callback) {
        if (TextUtils.isEmpty(permission)) {
            notificationResult(callback, false);
            Analytics.reportError("apply/permission", "permission list is empty", "");
            return;
        }

        // The split drops trailing empty strings, so an input of "|" yields a zero-length array
        // and is caught by the next check.
        String[] permissions = permission.split("\\|");
        if (permissions.length <= 0) {
            notificationResult(callback, false);
            Analytics.reportError("apply/permission", "permission list is empty", "");
            return;
        }
        Observable<Boolean> obs = null;
        for (String p : permissions) {
            // Tokens without a case, including "contacts", which has none here, keep this default
            // and count as false.
            Observable<Boolean> next = Observable.just(false);
            String explain = message;

            switch (p) {
                case PERMISSION_CAMERA:
                    title = getContext().getResources().getString(R.string.lib_hubrid_camera_title);

                    if (TextUtils.isEmpty(explain)) {
                        explain = getContext().getResources().getString(R.string.camera_explain);
                    }
                    next = checkOrRequestPermission(checkOnly, Manifest.permission.CAMERA, new String[]{Manifest.permission.CAMERA}, explain);
                    break;
                case PERMISSION_ALBUM:
                    title = getContext().getResources().getString(R.string.lib_hubrid_read_title);
                    if (TextUtils.isEmpty(explain)) {
                        explain = getContext().getResources().getString(R.string.storage_explain);
                    }
                    // A check-only call tests READ_EXTERNAL_STORAGE alone, while a request asks
                    // for both read and write storage.
                    next = checkOrRequestPermission(checkOnly, Manifest.permission.READ_EXTERNAL_STORAGE, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, explain);
                    break;
                case PERMISSION_NOTICE:
                    boolean noticeEnableCheck = NotificationManagerCompat.from(getContext().getApplicationContext()).areNotificationsEnabled();
                    // A notification request is made only when notifications are off and the call
                    // is not check-only; otherwise the current state is emitted as is.
                    if (!noticeEnableCheck && !checkOnly) {
                        next = Observable.unsafeCreate(new NotificationPermissionFunc(Apply.this));
                    } else {
                        next = Observable.just(noticeEnableCheck);
                    }
                    break;
            }

            if (obs == null) {
                obs = next;
            } else {
                obs = obs.concatWith(next);
            }
        }

        // buffer(permissions.length) collects every per-token result into one list, so
        // AllSuccessFunc sees all answers together; for "camera|album" it gets a two-element list.
        obs.buffer(permissions.length).map(new AllSuccessFunc(Apply.this)).subscribe(new PermissionResultSubscriber(Apply.this,callback, permission));
    }

    /**
     * Wipes three preference stores, the main one, the parent-info one and the "config" file;
     * commit writes each synchronously before the next is cleared.
     */
    public final void clear() {
        SharedPreferences.Editor mainEdit = PreferenceStore.getPreferences(getContext()).edit();
        mainEdit.clear();
        mainEdit.commit();
        SharedPreferences.Editor parentEdit = ParentInfoPrefs.getPrefs(getContext()).edit();
        parentEdit.clear();
        parentEdit.commit();
        SharedPreferences.Editor configEdit = getContext().getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        configEdit.clear();
        configEdit.commit();
    }

    /**
     * Logged in means the stored auth token read from the account manager's app context is
     * non-empty.
     */
    public final boolean isLogin(Activity activity) {
        return !TextUtils.isEmpty(AuthTokenHelper.readToken(UserAccountManager.getInstance(activity).appContext));
    }

    /**
     * Check-only mode asks PackageManager whether this package holds the single permission and
     * emits at once; request mode defers to PermissionRequester with the full array and
     * explanation message.
     */
    private Observable<Boolean> checkOrRequestPermission(boolean isJustCheck, String permission, String[] permissions, String message) {
        boolean checkPermissionResult;

        if (isJustCheck) {
            checkPermissionResult = getContext().getPackageManager().checkPermission(permission, getContext().getPackageName()) == PackageManager.PERMISSION_GRANTED;
            return Observable.just(checkPermissionResult);
        } else {
            return Observable.unsafeCreate(new PermissionRequester(Apply.this, permissions, message));
        }
    }

    /**
     * Needs a BaseWebViewActivity, either as the context itself or as the base of one
     * ContextWrapper; anything else is reported and the dialog is not shown.
     */
    @JSMethod
    public void revokeAuth() {
        BaseWebViewActivity baseWebViewActivity = null;
        if (getContext() instanceof BaseWebViewActivity) {
            baseWebViewActivity = (BaseWebViewActivity) getContext();
        } else if (getContext() instanceof ContextWrapper && ((ContextWrapper) getContext()).getBaseContext() instanceof BaseWebViewActivity) {
            baseWebViewActivity = (BaseWebViewActivity) ((ContextWrapper) getContext()).getBaseContext();
        }

        if (baseWebViewActivity == null) {
            Analytics.reportError("track/recordLaunchTime", "baseWebViewActivity为空", "");
            return;
        }
        final BaseWebViewActivity finalBaseWebViewActivity = baseWebViewActivity;
        // Confirm, cancel and dismiss each get their own listener bound to this module, and the
        // confirm listener also gets the activity.
        DialogUtils2.showDialogWithDismiss(baseWebViewActivity, "确认撤回吗？", "撤回后将不再收集、使用个人信息，并且无法继续使用APP，将为您自动退出", "确认撤回", new ConfirmRevokeListener(Apply.this, finalBaseWebViewActivity), "取消", new RevokeCancelListener(Apply.this), new ApplyDismissListener(Apply.this));
    }

    /**
     * getApplicationInfo throws when the package is not installed, so reaching the next line means
     * the app exists.
     */
    @JSMethod
    public void scheme(@Param("packageName") String packageName, JSCallback callback) {
        if (TextUtils.isEmpty(packageName)) {
            notificationResult(callback, false);
            return;
        }
        try {
            getContext().getPackageManager().getApplicationInfo(packageName, 0);
            notificationResult(callback, true);
        } catch (Exception e) {
            notificationResult(callback, false);
        }
    }

    /**
     * Tries three steps in order and reports true at the first that starts an activity: launch the
     * installed app, open installSchemeURL, then open uninstallSchemeURL.
     */
    @JSMethod
    public void openScheme(@Param("packageName") String packageName, @Param("installSchemeURL") String installSchemeURL, @Param("uninstallSchemeURL") String uninstallSchemeURL, JSCallback callback) {
        Context context = getContext();
        if (!TextUtils.isEmpty(packageName)) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                context.startActivity(intent);
                notificationResult(callback, true);
                return;
            }
        }
        //重定向到安装
        if (!TextUtils.isEmpty(installSchemeURL)) {
            // Any failure such as an unparsable URI or no handling activity is swallowed so
            // control falls through to the browser step.
            try {
                Uri uri = Uri.parse(installSchemeURL);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                notificationResult(callback, true);
                return;
            } catch (Exception e) {
            }
        }
        //重定向到浏览器
        if (!TextUtils.isEmpty(uninstallSchemeURL)) {
            // Unlike the install step, this intent adds no FLAG_ACTIVITY_NEW_TASK.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri uri = Uri.parse(uninstallSchemeURL);
                intent.setData(uri);
                context.startActivity(intent);
                notificationResult(callback, true);
                return;
            } catch (Exception e) {
            }
        }
        notificationResult(callback, false);
    }

    @JSMethod
    public void movetoback(JSCallback callback) {
        Context context = getContext();
        // Unwraps nested ContextWrappers until an Activity appears or the chain ends with a
        // non-wrapper context.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            Analytics.reportError("apply/movetoback", "context不为Activity", "");
            notificationResult(callback, false);
            return;
        }
        ((Activity) context).moveTaskToBack(true);
        Analytics.reportSuccess("apply/movetoback");
        notificationResult(callback, true);
    }

    /**
     * Every bridge result uses this shape; a null callback means the page wants no reply and is
     * skipped.
     */
    public final void notificationResult(JSCallback callback, boolean bool) {
        if (callback == null) return;
        JSONObject object = new JSONObject();
        try {
            object.put("result", bool);
        } catch (JSONException e) {
        }
        // Code 200 and an empty message go out for both true and false; only the "result" field
        // differs.
        callback.invoke(new ResultPayload(200, "", object));
    }

    /**
     * Uses the tracked top activity rather than the module context, and shows nothing if there is
     * none or it is finishing, since a dialog cannot attach to it.
     */
    private void setContactPermissionDialog() {
        final Activity context = ActivityTracker.getTopActivity();
        if (context == null || context.isFinishing()) {
            return;
        }
        String msg = "去开启读取联系人权限";
        DialogUtils2.showTwoButtonDialog(context, msg, "去设置", new GoSettingsClickListener(Apply.this), "取消", new ContactDialogCancelListener(Apply.this));

    }

    /**
     * A null context falls back to the application context; FLAG_ACTIVITY_NEW_TASK is set on every
     * intent because such a context is not an activity.
     */
    public final void startNotificationSettingsPageIfMatched(Context context) {
        if (context == null) {
            context = AppContext.instance.getApplicationContext();
        }

        // Android O 及以上使用系统通知设置页的标准参数，更低版本使用 app_package / app_uid
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                // EXTRA_CHANNEL_ID here is given the app uid, not a channel id string.
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
                context.startActivity(intent);
            }
        } catch (Exception e) {              // 直接设置页面
            // Reached when the app-specific settings screen cannot be started, for example when no
            // activity handles that action.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
