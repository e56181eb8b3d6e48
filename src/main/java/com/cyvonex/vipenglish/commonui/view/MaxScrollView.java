/*
 * Scroll view whose height can be limited by a maxHeight attribute; onMeasure rewrites the height
 * spec to AT_MOST the cap before the normal ScrollView measuring runs.
 */
package com.cyvonex.vipenglish.commonui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.cyvonex.vipenglish.commonui.R;
public class MaxScrollView extends ScrollView {
    /**
     * Stays 0 when the attribute is absent or the one-argument constructor is used, and 0 turns
     * the cap off.
     */
    private int mMaxHeight;

    public MaxScrollView(Context context) {
        super(context);
    }

    public MaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cap is combined with the parent's height spec. With maxHeight 300 and a parent offering 200,
        // the view measures at most 200.
        int cap = mMaxHeight;
        // match_parent and wrap_content come back from getLayoutDimension as negative values, so
        // they also turn the cap off. Under UNSPECIFIED the cap is used alone, so a maxHeight of
        // 300 becomes AT_MOST 300.
        if (0 < cap && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            cap = Math.min(cap, MeasureSpec.getSize(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, 0 < mMaxHeight ? MeasureSpec.makeMeasureSpec(cap, MeasureSpec.AT_MOST) : heightMeasureSpec);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxScrollView);
        this.mMaxHeight = array.getLayoutDimension(R.styleable.MaxScrollView_maxHeight, this.mMaxHeight);
        array.recycle();
    }
}
