/*
 * Top bar holding a back button, an optional right icon and an H5ProgressBarView, all inflated
 * from a layout. show styles the bar from a VEProgressBean and wires clicks back into the given
 * HyperWebView's veProgress module. The right icon calls clickRightIcon. The back button either
 * calls close at once or first shows a confirmation dialog whose listener calls close.
 */
package com.cyvonex.app.media.vlogmedia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyvonex.app.media.R;
import com.cyvonex.app.media.media.bean.VEProgressBean;
import com.cyvonex.libs.hyper.webview.HyperWebView;

import unnamed.SimpleDialogOptions;
import unnamed.DialogUtils3;

public class H5ProgressView extends RelativeLayout {

    private View mFeedBackParent; // 反馈按钮
    private ImageView mBack;
    private View mBackParent;
    private H5ProgressBarView mProgressBarView;

    public H5ProgressView(Context context) {
        this(context, null);
    }

    public H5ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public H5ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        // Inflates with this view as parent, so the views looked up next are its children.
        LayoutInflater.from(context).inflate(R.layout.hyper_progress_view, this);
        mBack = findViewById(R.id.progress_back);
        mBackParent = findViewById(R.id.progress_back_parent);
        mFeedBackParent = findViewById(R.id.progress_right_btn_parent);
        mProgressBarView = findViewById(R.id.top_progress_bar);
    }

    public View getProgressBar() {
        return mProgressBarView;
    }

    /**
     * Can run repeatedly; each call replaces both click listeners, so they use the latest bean and
     * web view.
     */
    public void show(VEProgressBean progressBean, HyperWebView hyperWebView) {

        // backType 0 selects the close_black drawable; any other value selects
        // hyper_progress_close.
        if (progressBean.backType == 0) {
            mBack.setImageResource(R.drawable.hyper_progress_close_black);
        } else {
            mBack.setImageResource(R.drawable.hyper_progress_close);
        }

        mBackParent.setOnClickListener(v -> onBackClick(this, progressBean, hyperWebView, v));

        // GONE removes the icon from layout, unlike the bar, which becomes INVISIBLE.
        if (progressBean.showRightIcon == 1) {
            mFeedBackParent.setVisibility(VISIBLE);
        } else {
            mFeedBackParent.setVisibility(GONE);
        }

        mFeedBackParent.setOnClickListener(v -> invokeRightIconClick(hyperWebView, v));

        mProgressBarView.show(progressBean);

        setVisibility(VISIBLE);
    }

    /**
     * Static helpers take the web view as a parameter so the lambdas in show and in the dialog can
     * call them directly.
     */
    public static void invokeRightIconClick(HyperWebView hyperWebView, View v) {
        hyperWebView.invokeJsMethod("veProgress", "clickRightIcon", null, null);
    }

    /**
     * showCloseAlert 1 asks for confirmation first; any other value closes at once, passing a null
     * view because the view is never used.
     */
    public static void onBackClick(H5ProgressView view, VEProgressBean progressBean, HyperWebView hyperWebView, View v) {
        if (progressBean.showCloseAlert == 1) {
            view.showCloseDialog(progressBean, hyperWebView);
        } else {
            invokeCloseFromDialog(hyperWebView, null);
        }
    }

    public static void invokeCloseFromDialog(HyperWebView hyperWebView, View v) {
        hyperWebView.invokeJsMethod("veProgress", "close", null, null);
    }


    public void showCloseDialog(VEProgressBean progressBean, HyperWebView hyperWebView) {
        // The dialog text and both button labels come from the bean; cancelable is turned off.
        SimpleDialogOptions config = new SimpleDialogOptions();
        config.cancelable = false;
        config.description = progressBean.alertMsg;
        config.leftText = progressBean.alertLeftBtn;
        config.rightText = progressBean.alertRightBtn;
        config.descGravity = Gravity.START | Gravity.CENTER_VERTICAL;
        // The dialog reaches close only through checkChangeListener, which is handed the dialog's
        // view.
        config.checkChangeListener = v -> invokeCloseFromDialog(hyperWebView, v);
        DialogUtils3.showSimpleDialog(getContext(), config);
    }
}
