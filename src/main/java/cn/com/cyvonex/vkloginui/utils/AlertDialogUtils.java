/*
 * Builds and shows a title-less loading dialog from a layout without dimming behind it, and
 * returns the dialog so the caller can dismiss it. The one-argument form gives a dialog that
 * cannot be cancelled.
 */
package cn.com.cyvonex.vkloginui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.com.cyvonex.fm.vkloginui.R;

public class AlertDialogUtils {

    public static Dialog createAndShowLoadingDialog(Context context){
        return createAndShowLoadingDialog(context,false);
    }
    /**
     * 弹出Loading框方法<br>
     *在创建后显示
     * @param context 上下文环境
     */
    public static Dialog createAndShowLoadingDialog(Context context,boolean canceledTouchOutside) {
        // A non-Activity context throws; a finishing activity gets null back, so callers must
        // check for null before dismissing.
        if (!(context instanceof Activity)) {
            throw new RuntimeException("the context: " + context.toString() + " mast be a activity");
        }
        if (((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.vklogin_layout_dialog_loading, null);
        view.setVisibility(View.VISIBLE);

        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // requestWindowFeature has to come before setContentView, since Android rejects it once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(canceledTouchOutside);
        // The same flag controls both outside-touch and back-key cancellation, so the dialog is
        // either fully cancellable or not at all.
        dialog.setCancelable(canceledTouchOutside);
        dialog.show();
        return dialog;
    }

}
