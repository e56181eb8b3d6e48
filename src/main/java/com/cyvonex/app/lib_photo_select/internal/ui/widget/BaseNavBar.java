/*
 * Builds a title bar by inflating a fixed layout into this FrameLayout and exposing setters for
 * its back button, title, center view, right text and right container. Back, title and right-text
 * clicks go to listener objects built with a reference to this bar, while callers store their own
 * handlers in the public listener fields through the setters. A global layout listener is
 * registered at construction, re-registered on each attach and removed on detach.
 * changeTitleLocationRreal gives the title equal side margins so it stays centered between left
 * and right containers of unequal width.
 */
package com.cyvonex.app.lib_photo_select.internal.ui.widget;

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

import androidx.annotation.IdRes;

import com.cyvonex.app.lib_photo_select.R;
import unnamed.NavBackClickListener;
import unnamed.NavBarTitleClickListener;
import unnamed.NavBarRightTextClickListener;
import unnamed.NavBarGlobalLayoutListener;

public class BaseNavBar extends FrameLayout {

	@IdRes
	private static final int BACK_BUTTON_ID = R.id.ll_back;
	@IdRes
	private static final int RIGHT_BUTTON_ID = R.id.mEditText;
    private View mBackView;
	@IdRes
	private static final int BAR_RELAYOUT_ID =  R.id.login_title_bar_layout;
    private View mLeftContainer;
    private RelativeLayout mCenterContainer;
    public OnClickListener mOnBackClickListener;
    public OnClickListener mTitleClickListener;
    private RelativeLayout mRightExtraContainer;
    private View mRightContainer;

    public OnClickListener mOnRightTextClickListener;
    private TextView mRightTextView;
	private RelativeLayout mBarContainer;

    public BaseNavBar(Context context) {
        super(context);
        initView(context);
    }

    public BaseNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 由于 title 支持多种显示形态：text 、 View，所以需要根据左右两边的按钮长度来动态调整其宽度来达到居中的效果
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.lib_photo_select_layout_title_bar, this);
		mBarContainer = (RelativeLayout) findViewById(BAR_RELAYOUT_ID);
        mBackView = findViewById(BACK_BUTTON_ID);
        // The listener fields are instance initializers, which run before the constructor body
        // calls initView, so they are already non-null here.
        mBackView.setOnClickListener(backClickListener);
        mTitleView = (TextView) findViewById(R.id.mTitleText);
        mTitleView.setOnClickListener(titleClickListener);
        mCenterContainer = (RelativeLayout) findViewById(R.id.title_bar_center_container);
        mRightTextView = (TextView) findViewById(RIGHT_BUTTON_ID);

        mRightExtraContainer = (RelativeLayout) findViewById(R.id.title_bar_right_container);
        mLeftContainer = findViewById(R.id.left_container);
        mRightContainer = findViewById(R.id.right_container);
        mRightTextView.setOnClickListener(rightTextClickListener);
		// This listener is registered once per instance, and again on each attach after a detach.
		getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

	/**
	 * 当左右的items的宽度不相等时候，适当的撑开标题的宽度
	 */
	public final void changeTitleLocationRreal() {
    	// Example: left 120px and right 80px on a 1080px bar gives 120, under the 540 cap, so both
    	// margins become 120; a 700px left side on a 1000px bar is capped at 500.
    	int maxMax = Math.max(mLeftContainer.getWidth(), mRightContainer.getWidth());
    	int maxOfMax = Math.min(maxMax, getWidth()/2) ;

    	ViewGroup.MarginLayoutParams titleLayoutParams = (ViewGroup.MarginLayoutParams) mTitleView.getLayoutParams();
    	// This method always writes both margins together, so checking leftMargin alone is enough;
    	// returning early skips a requestLayout and the extra layout pass it would start.
    	if(titleLayoutParams.leftMargin == maxOfMax){
    		//如果一样就不重新设置了
    		return;
		}
    	//设置居中
		titleLayoutParams.leftMargin = maxOfMax ;
    	titleLayoutParams.rightMargin = maxOfMax ;
    	mTitleView.requestLayout();
	}

	private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new NavBarGlobalLayoutListener(this);

    private OnClickListener backClickListener = new NavBackClickListener(this);

    OnClickListener titleClickListener = new NavBarTitleClickListener(this);

    private OnClickListener rightTextClickListener = new NavBarRightTextClickListener(this);

	private TextView mTitleView;

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		ViewTreeObserver observer = getViewTreeObserver();
		// Removing before adding keeps a single registration, since initView already added this
		// same listener.
		observer.removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
		observer.addOnGlobalLayoutListener(mOnGlobalLayoutListener);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Removing on detach stops the observer from calling back into a bar that is no longer in
		// a window.
		getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
		super.onDetachedFromWindow();
	}

	public void setBackVisibility(int visibility) {
        mBackView.setVisibility(visibility);
    }

	/**
	 * 设置整个bar的背景颜色
	 * @param color 颜色
	 */
	public void setBarContainerColor(int color) {
		mBarContainer.setBackgroundColor(color);
	}

	/**
	 * 设置成灰色
	 */
	public void setBarContainerGray() {
		mBarContainer.setBackgroundColor(Color.parseColor("#fff8f8f8"));
	}

    public void setCenterContainerVisibility(int visibility) {
        mCenterContainer.setVisibility(visibility);
    }

    /**
     * 设置返回键的监听器
     * @param listener 点击监听器
     */
    public void setOnBackClickListener(OnClickListener listener) {
       // The listener is only stored in the public field; the back view itself keeps
       // backClickListener, the object built with this bar.
       mOnBackClickListener = listener;
    }

    /**
     * 设置右边文字点击事件的行为
     * @param listener 监听器
     */
    public void setOnRightTextClickListener(OnClickListener listener) {
       mOnRightTextClickListener = listener;
    }

    /**
     * Shows or hides the extra right container, not the right text view, which
     * setRightTextVisibility controls.
     */
    public void setRightContainerVisibility(int visibility) {
        mRightExtraContainer.setVisibility(visibility);
    }

    /**
     * This overload treats the int as a string resource ID, not as text to show.
     */
    public void setRightText(int resId) {
        mRightTextView.setText(resId);
    }

    public void setRightTextColor(int color) {
        mRightTextView.setTextColor(color);
    }

    public void setRightTextVisibility(int visibility) {
        mRightTextView.setVisibility(visibility);
    }

    /**
     * 设置标题栏标题的监听器
     * @param listener 监听器
     */
    public void setTitleOnClickListener(OnClickListener listener) {
       mTitleClickListener = listener;
    }


    public void setTitleVisibility(int visibility) {
        mTitleView.setVisibility(visibility);
    }

    /**
     * 设置中间区域的控件
     *
     * @param view 控件
     */
    public void setViewToCenterContainer(View view) {
        // After this call the center container holds only the given view, sized to wrap its
        // content.
        mCenterContainer.removeAllViews();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mCenterContainer.addView(view, layoutParams);
    }

    public void setViewToRightContainer(View view, RelativeLayout.LayoutParams layoutParams) {
        mRightExtraContainer.removeAllViews();
        // A null layoutParams falls back to wrap-content in both directions, after any existing
        // children are removed.
        if(layoutParams == null){
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mRightExtraContainer.addView(view, layoutParams);
    }

    /**
     * 右边的文字
     * @param string 右边的文字显示出来
     */
    public void setRightText(String string) {
        mRightTextView.setText(string);

    }

    /**
     * 设置标题
     * @param title 标题
     */
	public void setTitle(String title) {
		mTitleView.setText(title);
	}

    /**
     * The int is a string resource ID, as in the right-text overload.
     */
    public void setTitle(int resid) {
        mTitleView.setText(resid);
    }

}
