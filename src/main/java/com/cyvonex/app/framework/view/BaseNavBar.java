/*
 * Wraps an inflated title bar layout with a back button, a title, a right-hand text button, a
 * close button and two slots for custom views. Back and right-text clicks go through fixed
 * internal listeners that read the public callback fields at click time, so those callbacks can be
 * swapped without re-registering anything. The title is kept centred by giving it equal left and
 * right margins taken from the wider of the left and right containers. A global-layout listener
 * recomputes these margins; it is added at construction, re-added on attach and removed on detach.
 */
package com.cyvonex.app.framework.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvonex.app.framework.R;
public class BaseNavBar extends FrameLayout {

    /**
     * When left null, a back click finishes the hosting screen if the view's context is an
     * Activity; with any other context the click does nothing.
     */
    public OnClickListener mOnBackClickListener;
    public OnClickListener mOnRightTextClickListener;

    private View mBackView;
    private RelativeLayout mBarContainer;
    private RelativeLayout mCenterContainer;
    private RelativeLayout mRightExtraContainer;
    private TextView mRightTextView;
    private View mCloseBtn;
    private TextView mTitleView;

    /**
     * 后退按钮的ID
     */
    private static final int BACK_BUTTON_ID = R.id.ll_back;
    /**
     * 右侧按钮的ID
     */
    private static final int RIGHT_BUTTON_ID = R.id.mEditText;

    /**
     * 导航栏布局的ID
     */
    private static final int BAR_RELAYOUT_ID = R.id.login_title_bar_layout;

    private OnClickListener backClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnBackClickListener != null) {
                mOnBackClickListener.onClick(v);
            } else {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        }
    };

    /**
     * Right text clicks are dropped while no callback is set.
     */
    private OnClickListener rightTextClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnRightTextClickListener != null) {
                mOnRightTextClickListener.onClick(v);
            }
        }
    };

    public BaseNavBar(Context context) {
        super(context);
        initView(context);
    }

    public BaseNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The widths of these two containers decide the title's side margins.
     */
    private View mLeftContainer;
    private View mRightContainer;

    /**
     * Runs after every layout pass of the tree, so the title margins follow any change in the side
     * containers' widths.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            changeTitleLocationRreal();
        }
    };

    /**
     * 计算居中
     */
    public final void changeTitleLocationRreal() {
        // Example: a bar 400 px wide with left 120 and right 80 gives min(max(120, 80), 200) = 120
        // for both margins, while a left of 260 would be capped at 200, half the bar; using the
        // larger side on both sides keeps the text centred on the bar.
        int left = mLeftContainer.getWidth();
        int right = mRightContainer.getWidth();
        // 最大值取一半
        int maxLen = getWidth() / 2;
        int fixLocation = Math.min(Math.max(left, right), maxLen);
        // The cast expects the title's layout params from the inflated layout to carry margins.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mTitleView.getLayoutParams();
        // Both margins are always set together, so checking one suffices, and returning here stops
        // requestLayout from setting off another global layout and this method again on every
        // pass.
        if (lp.leftMargin == fixLocation) return;
        lp.leftMargin = fixLocation;
        lp.rightMargin = fixLocation;
        mTitleView.requestLayout();
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.lib_framework_layout_title_bar, this);
        mBarContainer = (RelativeLayout) findViewById(BAR_RELAYOUT_ID);

        mBackView = findViewById(BACK_BUTTON_ID);
        mBackView.setOnClickListener(backClickListener);

        mTitleView = (TextView) findViewById(R.id.mTitleText);

        mCenterContainer = (RelativeLayout) findViewById(R.id.title_bar_center_container);
        mRightTextView = (TextView) findViewById(RIGHT_BUTTON_ID);
        mRightTextView.setOnClickListener(rightTextClickListener);

        mRightExtraContainer = (RelativeLayout) findViewById(R.id.title_bar_right_container);

        mCloseBtn = findViewById(R.id.btn_close);

        mLeftContainer = findViewById(R.id.left_container);
        mRightContainer = findViewById(R.id.right_container);
        getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewTreeObserver observer = getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        // Removing first keeps a second copy from stacking when the listener is already
        // registered, as it is after the constructor's add.
        observer.addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached view stops getting the callback, and onAttachedToWindow re-adds it if the
        // view returns.
        getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        super.onDetachedFromWindow();
    }

    public void setBackVisibility(int visibility) {
        mBackView.setVisibility(visibility);
    }

    public void setBarContainerColor(int color) {
        mBarContainer.setBackgroundColor(color);
    }

    public void setBarContainerGray() {
        mBarContainer.setBackgroundColor(Color.parseColor("#FFF8F8F8"));
    }

    public void setCenterContainerVisibility(int visibility) {
        mCenterContainer.setVisibility(visibility);
    }

    public void setCloseVisibility(int visibility) {
        this.mCloseBtn.setVisibility(visibility);
    }

    public void setOnBackClickListener(OnClickListener onBackClickListener) {
        this.mOnBackClickListener = onBackClickListener;
    }

    /**
     * Unlike back and right text, the close button gets the listener directly, so null leaves it
     * with no click action.
     */
    public void setOnCloseClickListener(OnClickListener onCloseClickListener) {
        this.mCloseBtn.setOnClickListener(onCloseClickListener);
    }

    public void setOnRightTextClickListener(OnClickListener onRightTextClickListener) {
        this.mOnRightTextClickListener = onRightTextClickListener;
    }

    public void setRightContainerVisibility(int visibility) {
        mRightExtraContainer.setVisibility(visibility);
    }

    public void setRightText(int resId) {
        mRightTextView.setText(resId);
    }

    public void setRightText(String text) {
        mRightTextView.setText(text);
    }

    public void setRightTextVisibility(int visibility) {
        mRightTextView.setVisibility(visibility);
    }

    public void setTitle(int resId) {
        mTitleView.setText(resId);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setTitleVisibility(int visibility) {
        mTitleView.setVisibility(visibility);
    }

    /**
     * Any earlier custom centre view is removed first, so the container holds only this one, sized
     * to its content.
     */
    public void setViewToCenterContainer(View view) {
        mCenterContainer.removeAllViews();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mCenterContainer.addView(view, params);
    }

    public void setViewToRightContainer(View view, RelativeLayout.LayoutParams params) {
        mRightExtraContainer.removeAllViews();
        // Null params fall back to wrap-content in both directions; the container is cleared
        // before adding either way.
        if (params == null) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT);
        }
        mRightExtraContainer.addView(view, params);

    }
}
