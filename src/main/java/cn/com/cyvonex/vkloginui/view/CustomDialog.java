/*
 * A Dialog whose content is built by a DialogController when onCreate runs, which happens on first
 * show. The two builders collect settings into an AlertParams. create() makes the dialog with the
 * builder's theme, copies the params into the controller, and attaches the dismiss listener.
 * Settings must go through a builder before the dialog is shown, because installContent reads them
 * only once.
 */
package cn.com.cyvonex.vkloginui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import cn.com.cyvonex.fm.vkloginui.R;

public class CustomDialog extends Dialog{

    /**
     * Created in each constructor, so it exists before create() applies params to it.
     */
    final DialogController mController;

    public CustomDialog(@NonNull Context context) {
        super(context, R.style.vklogin_dialog);
        mController = new DialogController(context, this);
    }

    public CustomDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mController = new DialogController(context, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the view only after super.onCreate, so a custom view or the layout replaces any
        // earlier content.
        mController.installContent();
    }

    /**
     * Fluent builder for the text-and-buttons layout; each setter returns this, and unset texts
     * stay null, which the controller treats as absent.
     */
    public static class Builder{

        private Context mContext;
        private final int mTheme;

        private final DialogController.AlertParams P;

        public Builder(Context context, @StyleRes int themeResId){
            mContext = context;
            mTheme = themeResId;
            P = new DialogController.AlertParams();
        }

        public CustomDialog create(){
            final CustomDialog dialog = new CustomDialog(mContext, mTheme);
            // Params are copied into the controller before the dialog is shown, so later builder
            // changes do not affect this dialog.
            P.apply(dialog.mController);
            //设置 Dialog 的细节
            dialog.setOnDismissListener(P.mDismissListener);
            return dialog;
        }

        public Builder setContent(String content){
            P.mContent = content;
            return this;
        }

        public Builder setNegative(String negative, @Nullable DialogInterface.OnClickListener listener){
            P.mNegative = negative;
            P.mNegativeListener = listener;
            return this;
        }

        public Builder setOnDismissListener(@Nullable DialogInterface.OnDismissListener onDismissListener){
            P.mDismissListener = onDismissListener;
            return this;
        }

        public Builder setPositive(String positive, @Nullable DialogInterface.OnClickListener listener){
            P.mPositive = positive;
            P.mPositiveListener = listener;
            return this;
        }

        public Builder setTitle(String title){
            P.mTitle = title;
            return this;
        }
    }

    /**
     * Builder for a caller-supplied view, which replaces the standard layout completely. setView
     * returns void, so it cannot be chained.
     */
    public static class CustomViewBuilder{

        private Context mContext;
        private final int mTheme;

        private final DialogController.AlertParams P;

        public CustomViewBuilder(Context context, @StyleRes int themeResId){
            mContext = context;
            mTheme = themeResId;
            P = new DialogController.AlertParams();
        }

        public void setView(View view){
            P.mDialogView = view;
        }

        public CustomDialog create(){
            final CustomDialog dialog = new CustomDialog(mContext, mTheme);
            P.apply(dialog.mController);
            //设置 Dialog 的细节
            dialog.setOnDismissListener(P.mDismissListener);
            return dialog;
        }

        public CustomViewBuilder setOnDismissListener(@Nullable DialogInterface.OnDismissListener onDismissListener){
            P.mDismissListener = onDismissListener;
            return this;
        }

    }
}
