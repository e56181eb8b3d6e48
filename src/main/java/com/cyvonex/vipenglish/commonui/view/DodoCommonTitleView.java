/*
 * Builds a title bar by inflating a shared layout into this RelativeLayout, then applying the
 * title and bgColor attributes read from XML. The back view finishes the hosting Activity when
 * clicked. Getters expose the title, center container and back view so callers can restyle them,
 * and setRightView adds caller layouts to the right-hand container.
 */
package com.cyvonex.vipenglish.commonui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvonex.study.utils.AudioClickListener;
import com.cyvonex.vipenglish.commonui.R;
public class DodoCommonTitleView extends RelativeLayout {

    private TextView mTitle;
    private ViewGroup mCenterParent;
    private View mBackView;

    public DodoCommonTitleView(Context context) {
        this(context, null);
    }

    public DodoCommonTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DodoCommonTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attaching the layout to this view is what lets the findViewById lookups below resolve.
        LayoutInflater.from(context).inflate(R.layout.ai_dodo_common_ui_title, this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleView);
        String title = array.getString(R.styleable.CommonTitleView_title);
        int bgColor = array.getColor(R.styleable.CommonTitleView_bgColor, 0);
        array.recycle();
        mTitle = (TextView) findViewById(R.id.common_ui_title);
        mCenterParent = (ViewGroup) findViewById(R.id.common_ui_title_center_parent);
        // bgColor defaults to 0, so without the attribute the bar gets a fully transparent color,
        // replacing any background given elsewhere.
        setBackgroundColor(bgColor);
        // A missing or empty title keeps whatever text the inflated layout already has.
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }

        mBackView = findViewById(R.id.common_ui_back);
        mBackView.setOnClickListener((AudioClickListener) v -> {
            // Only an Activity context is finished; with any other context the click does nothing.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

    public View getBackView() {
        return mBackView;
    }

    public ViewGroup getCenterParentView() {
        return mCenterParent;
    }

    public TextView getTitleView() {
        return mTitle;
    }


    /**
     * Because attachToRoot is true, the returned view is the right container itself rather than
     * the inflated layout, and each call appends another child.
     */
    public View setRightView(int layoutId) {
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.common_ui_title_right_parent);
        return LayoutInflater.from(getContext()).inflate(layoutId, viewGroup, true);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
