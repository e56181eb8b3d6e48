/*
 * Shows a two-button dialog on an activity, with or without a title and a dismiss callback.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.cyvonex.app.lib.utils.R;
/**
 * The private constructor blocks instances; both methods are static.
 */
public final class DialogUtils2 {
    private DialogUtils2() {
    }

    /**
     * Fills the builder's shared params object before create(), so each field must be set before
     * building. No title is set here.
     */
    public static void showTwoButtonDialog(Activity activity, String content, String leftText, DialogInterface.OnClickListener leftClick, String rightText, DialogInterface.OnClickListener rightClick) {
        // Showing nothing when the activity is null or finishing avoids adding a window for an
        // activity that is going away.
        if (activity != null && !activity.isFinishing()) {
            DialogBuilder builder = new DialogBuilder(activity, R.style.lib_utils_dialog);
            DialogParams params = builder.params;
            params.content = content;
            params.leftText = leftText;
            params.leftClick = leftClick;
            params.rightText = rightText;
            params.rightClick = rightClick;
            // Without a dismiss listener, closing the dialog notifies no one beyond the button
            // callbacks.
            params.dismissListener = null;
            builder.create().show();
        }
    }

    /**
     * Same flow as showTwoButtonDialog, but also sets the title and passes the caller's dismiss
     * listener through.
     */
    public static void showDialogWithDismiss(Activity activity, String title, String content, String leftText, DialogInterface.OnClickListener leftClick, String rightText, DialogInterface.OnClickListener rightClick, DialogInterface.OnDismissListener onDismissListener) {
        if (activity != null && !activity.isFinishing()) {
            DialogBuilder builder = new DialogBuilder(activity, R.style.lib_utils_dialog);
            DialogParams params = builder.params;
            params.title = title;
            params.content = content;
            params.leftText = leftText;
            params.leftClick = leftClick;
            params.rightText = rightText;
            params.rightClick = rightClick;
            params.dismissListener = onDismissListener;
            builder.create().show();
        }
    }
}
