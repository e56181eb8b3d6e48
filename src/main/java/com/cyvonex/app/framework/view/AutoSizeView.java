package com.cyvonex.app.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvonex.app.framework.R;
/**
 * Sets its height from its width as height = width / ratio, or in the auto-width mode its width
 * from its height as width = height * ratio. With a ratio of 1.5, a width of 300 px forces a height
 * of exactly 200 px.
 */
public class AutoSizeView extends FrameLayout {

    public final static int MODE_AUTO_HEIGHT = 0;
    public final static int MODE_AUTO_WIDTH = 1;

    private float mRatio;
    private int mMode = MODE_AUTO_HEIGHT;

    /**
     * Reads no attributes, so the ratio stays 0 and the view measures like a plain FrameLayout
     * until setRatio is called.
     */
    public AutoSizeView(@NonNull Context context) {
        super(context);
    }

    public AutoSizeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AutoSizeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lib_framework_AutoSizeView);
        mMode = typedArray.getInt(R.styleable.lib_framework_AutoSizeView_lib_framework_mode, MODE_AUTO_HEIGHT);
        mRatio = typedArray.getFloat(R.styleable.lib_framework_AutoSizeView_lib_framework_ratio, 0);
        typedArray.recycle();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ratio of 0 (the attribute default) or below would divide by zero or give a negative
        // height, so normal measuring is used instead.
        if (mRatio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);

        int hightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);

        // Under an UNSPECIFIED driving side (the height in the auto-width mode, else the width) the
        // size carries no bound, so the other spec is left as given. Under AT_MOST the ratio is
        // applied to the bound, not to the size the children end up taking.
        if (mMode == MODE_AUTO_WIDTH) {
            if (heightModel == MeasureSpec.EXACTLY || heightModel == MeasureSpec.AT_MOST) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int)(hightSize*mRatio), MeasureSpec.EXACTLY);
            }
        } else if((widthModel == MeasureSpec.EXACTLY || widthModel == MeasureSpec.AT_MOST)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int)(widthSize/mRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Read only in onMeasure, so it applies from the next measure pass.
     */
    public void setRatio(float ratio) {
        mRatio = ratio;
    }

    public void setRatioMode(int mode) {
        mMode = mode;
    }

}
