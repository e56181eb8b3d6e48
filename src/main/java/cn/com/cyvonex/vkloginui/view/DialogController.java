/*
 * Holds a CustomDialog's texts and button listeners and builds its content when installContent is
 * called from the dialog's onCreate. AlertParams.apply copies only non-null builder fields into
 * the private setters, so unset values keep their defaults. A custom view, when set, is installed
 * on its own and the title, text and button handling is skipped. Otherwise the standard layout is
 * inflated and each part is shown, hidden or wired according to its value. A button tap calls its
 * listener with the dialog and the button's view id, then dismisses the dialog.
 */
package cn.com.cyvonex.vkloginui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.cyvonex.fm.vkloginui.R;
import cn.com.cyvonex.vkloginui.utils.DisplayUtil;

public class DialogController {

    private CustomDialog mDialog;
    private Context mContext;

    private CharSequence mTitle;
    private CharSequence mContent;
    private CharSequence mPositive;
    private CharSequence mNegative;
    private DialogInterface.OnClickListener mPositiveListener;
    private DialogInterface.OnClickListener mNegativeListener;

    private TextView mTitleView;
    private TextView mContentView;
    private TextView mPositiveView;
    private TextView mNegativeView;
    private View mDialogView;

    private View dividerView;

    /**
     * The second argument is the dialog this controller fills, despite its parameter name.
     */
    public DialogController(Context context, CustomDialog controller){
        this.mContext = context;
        this.mDialog = controller;
    }

    /**
     * These setters are private and are reached only through AlertParams.apply.
     */
    private void setTitle(CharSequence title){
        mTitle = title;
    }

    private void setContent(CharSequence content){
        mContent = content;
    }

    private void setPositive(CharSequence positive, DialogInterface.OnClickListener listener){
        mPositive = positive;
        mPositiveListener = listener;
    }

    private void setNegative(CharSequence negative, DialogInterface.OnClickListener listener){
        mNegative = negative;
        mNegativeListener = listener;
    }

    private void setView(View view){
        mDialogView = view;
    }

    public void installContent(){
        // A custom view takes over the whole dialog and none of the text or button fields are
        // used.
        if(mDialogView != null){
            mDialog.setContentView(mDialogView);
            return;
        }
        // The layout must contain every id looked up below, or the setters that follow fail.
        mDialog.setContentView(R.layout.vklogin_layout_dialog);
        mTitleView = mDialog.findViewById(R.id.txv_title);
        mContentView = mDialog.findViewById(R.id.txv_content);
        mPositiveView = mDialog.findViewById(R.id.txv_positive);
        mNegativeView = mDialog.findViewById(R.id.txv_negative);
        dividerView = mDialog.findViewById(R.id.button_divider);

        // 加载数据
        setTitleView(mTitle);
        setContentView(mContent);
        setPositiveView(mPositive);
        setNegativeView(mNegative);
    }

    private void setTitleView(CharSequence s) {
        // An empty title hides the title view and adds 8dp of top padding to the content;
        // otherwise the content has no top padding. Both cases set 8dp of right padding.
        if(TextUtils.isEmpty(s)){
            mTitleView.setVisibility(View.GONE);
            mContentView.setPadding(0, DisplayUtil.dip2px(mContext, 8), DisplayUtil.dip2px(mContext, 8), 0);
        }else{
            mTitleView.setText(s);
            mTitleView.setVisibility(View.VISIBLE);
            mContentView.setPadding(0, 0, DisplayUtil.dip2px(mContext, 8), 0);
        }
    }

    private void setPositiveView(CharSequence s) {
        // A null positive text leaves the layout's own button text and attaches no click listener.
        if(mPositive != null){
            mPositiveView.setText(s);
            mPositiveView.setOnClickListener(onPositiveClickListener);
        }
    }

    private void setNegativeView(CharSequence s) {
        // A null negative text hides both the negative button and its divider, leaving a
        // single-button dialog.
        if(mNegative != null){
            mNegativeView.setText(s);
            dividerView.setVisibility(View.VISIBLE);
            mNegativeView.setOnClickListener(onNegativeClickListener);
        }else{
            mNegativeView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
    }

    private void setContentView(CharSequence s) {
        // Empty or null content hides the content view.
        if(TextUtils.isEmpty(s)){
            mContentView.setVisibility(View.GONE);
        }else{
            if(mContentView != null){
                mContentView.setText(s);
            }
        }
    }

    View.OnClickListener onPositiveClickListener = new View.OnClickListener() {
        // The caller's listener runs before dismiss, so it sees the dialog still showing; dismiss
        // then triggers any dismiss listener.
        @Override
        public void onClick(View v) {
            if(mPositiveListener != null){
                mPositiveListener.onClick(mDialog, R.id.txv_positive);
            }
            mDialog.dismiss();
        }
    };

    View.OnClickListener onNegativeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(mNegativeListener != null){
                mNegativeListener.onClick(mDialog, R.id.txv_negative);
            }
            mDialog.dismiss();
        }
    };

    /**
     * The builder-side store of settings. Its dismiss listener is not passed through apply; the
     * builders set it on the dialog directly.
     */
    public static class AlertParams {
        String mTitle;
        String mContent;
        String mPositive;
        String mNegative;

        DialogInterface.OnClickListener mPositiveListener;
        DialogInterface.OnClickListener mNegativeListener;

        View mDialogView;

        DialogInterface.OnDismissListener mDismissListener;

        public void apply(DialogController controller){
            // Null fields are skipped, so only the values a builder set reach the controller.
            if(mDialogView != null){
                controller.setView(mDialogView);
            }
            if(mTitle != null){
                controller.setTitle(mTitle);
            }
            if(mContent != null){
                controller.setContent(mContent);
            }
            if(mPositive != null){
                controller.setPositive(mPositive, mPositiveListener);
            }
            if(mNegative != null){
                controller.setNegative(mNegative, mNegativeListener);
            }
        }
    }

}
