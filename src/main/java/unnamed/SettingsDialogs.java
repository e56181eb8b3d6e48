/*
 * Shows a two-button prompt whose confirm button runs OpenSettingsListener and whose other button
 * and dismissal use the dismiss listeners.
 */
package unnamed;

import android.app.Activity;

public final class SettingsDialogs {
    public static void showGoToSettingsDialog(Activity activity, String msg) {
        DialogUtils2.showDialogWithDismiss(activity, "提示", msg, "去设置", new OpenSettingsListener(activity), "稍后再说", new DismissOnClickListener(), new SettingsDialogDismissListener());
    }
}
