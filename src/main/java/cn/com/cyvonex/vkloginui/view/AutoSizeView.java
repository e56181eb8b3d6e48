/*
 * A FrameLayout that derives one dimension from the other using a width-over-height ratio set by
 * XML attributes or by setters. The mode chooses which side drives: auto height, the default,
 * computes height from width, and auto width computes width from height. A ratio of zero or less,
 * which is the default, leaves measurement exactly as FrameLayout does it. Only onMeasure applies
 * the ratio; onLayout just delegates.
 */
package cn.com.cyvonex.vkloginui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cyvonex.fm.vkloginui.R;

public class AutoSizeView extends FrameLayout {

    public static final int MODE_AUTO_HEIGHT = 0;
    public static final int MODE_AUTO_WIDTH = 1;
    private float mRatio;
    private int mMode = MODE_AUTO_HEIGHT;

    /**
     * This constructor skips init, so the ratio stays 0 and sizing is unchanged until setRatio is
     * called.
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

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.login_AutoSizeView);

        mMode = a.getInt(R.styleable.login_AutoSizeView_vklogin_mode, MODE_AUTO_HEIGHT);
        // An omitted ratio attribute reads as 0, which turns the ratio logic off.
        mRatio = a.getFloat(R.styleable.login_AutoSizeView_ratio, 0);

        // Recycling returns the TypedArray to the pool; it must not be read after this.
        a.recycle();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    /**
     * The ratio is width over height. A width of 300 with ratio 1.5 gives an exact height of 200;
     * in the auto-width mode a height of 200 gives an exact width of 300. With the driving side
     * unspecified, the other spec is used as given.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mRatio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        if (mMode == MODE_AUTO_WIDTH) {
            // 宽度按高度和比例计算
            if (heightSpecMode == MeasureSpec.EXACTLY || heightSpecMode == MeasureSpec.AT_MOST) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (heightSpecSize * mRatio), MeasureSpec.EXACTLY);
            }
        } else if (widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST) {
            // 高度按宽度和比例计算
            // The cast truncates, e.g. 301 / 1.5 = 200.67 becomes 200.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (widthSpecSize / mRatio), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Neither setter requests a layout; the new value applies only at the next measure pass.
     */
    public void setRatio(float ratio) {
        mRatio = ratio;
    }

    public void setRatioMode(int mode) {
        mMode = mode;
    }
}
