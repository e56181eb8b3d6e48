/*
 * Shows a two-button dialog with content text only, no title, in the vklogin_dialog style; the
 * buttons run the given listeners and then dismiss the dialog.
 */
package cn.com.cyvonex.vkloginui.view;

import android.app.Activity;
import android.content.DialogInterface;

import cn.com.cyvonex.fm.vkloginui.R;

public class DialogUtils {

    public static void createAndShowChooseDialog(Activity context, String content,
                                                 String positiveTitle, DialogInterface.OnClickListener positiveListener,
                                                 String negativeTitle, DialogInterface.OnClickListener negativeListener,
                                                 DialogInterface.OnDismissListener dismissListener) {
        // Does nothing when the activity is null or finishing, so no dialog is shown for a closing
        // screen.
        if (context == null || context.isFinishing()) return;

        CustomDialog dialog = new CustomDialog.Builder(context, R.style.vklogin_dialog)
                .setContent(content)
                .setPositive(positiveTitle, positiveListener)
                .setNegative(negativeTitle, negativeListener)
                .setOnDismissListener(dismissListener)
                .create();
        dialog.show();
    }

}
