/*
 * Draws a rounded progress bar whose fill is a left-to-right gradient, with a row of node circles
 * painted over it. show stores a VEProgressBean and hides the view unless showProgress is 1.
 * Otherwise it builds paints and drawables once, applies the colours and sets progress as a 0–100
 * percentage. onDraw then paints totalNode circles, using the foreground colour for nodes within
 * the reached fraction and the background colour for the rest.
 */
package com.cyvonex.app.media.vlogmedia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.cyvonex.app.media.media.bean.VEProgressBean;

import unnamed.ColorUtils;
import unnamed.DpConverter;

public class H5ProgressBarView extends ProgressBar {

    private Context mContext;

    /**
     * Last bean passed to show; while it is null, onDraw draws no nodes.
     */
    private VEProgressBean mProgressData;

    private Paint mNodeFgPaint;
    private Paint mNodeBgPaint;
    private GradientDrawable mProgressBg;
    private GradientDrawable mProgressContent;

    /**
     * Makes initView build paints and drawables only once per view.
     */
    private boolean mIsInit;

    public H5ProgressBarView(Context context) {
        this(context, null);
    }

    public H5ProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public H5ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        mContext = context;
    }

    /**
     * Runs on the first visible show, not in the constructor; corners use half the current height,
     * so a bar 24 px tall gets 12 px corners, and a height of 0 gives square corners that are
     * never rebuilt.
     */
    private void initView() {
        if (mIsInit) {
            return;
        }

        mIsInit = true;

        mNodeFgPaint = new Paint();
        mNodeFgPaint.setAntiAlias(true);

        mNodeBgPaint = new Paint();
        mNodeBgPaint.setAntiAlias(true);

        float corner = getHeight() / 2f;
        mProgressBg = new GradientDrawable();
        mProgressBg.setCornerRadius(corner);
        setBackground(mProgressBg);

        mProgressContent = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, null);
        mProgressContent.setCornerRadius(corner);

        // Scale 1 on width at START makes the gradient grow from the left with the level the
        // ProgressBar derives from progress; a negative height scale leaves the height unscaled.
        ScaleDrawable contentScale = new ScaleDrawable(mProgressContent, Gravity.START, 1f, -1f);

        setProgressDrawable(contentScale);
        // show turns the bean's fractional progress into this range, so 0.45 becomes 45.
        setMax(100);
    }


    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Skips nodes before show runs or when there are none, which also keeps unit from dividing
        // by zero.
        if (mProgressData == null || mProgressData.totalNode <= 0) {
            return;
        }

        // One dp inset keeps the circles inside the bar's rounded ends.
        int border = DpConverter.dp2px(mContext, 1f);

        // The circle radius is half the height minus the border and baseY is the vertical centre:
        // height 20 with border 2 gives radius 8 and baseY 10.
        float baseX = getHeight() / 2f;
        float radius = baseX - border;
        float baseY = radius + border;
        float stopX = getWidth() * 1.0f;
        // Spacing between node centres: width 300 with 5 nodes gives 60.
        float unit = stopX / mProgressData.totalNode;
        float showX = 0f;

        if (mProgressData.progress > 0f) {
            // Counts the nodes reached: 0.5 of 5 nodes gives 2.5, so nodes 0, 1 and 2 get the
            // foreground paint because i < showX.
            showX = mProgressData.progress * mProgressData.totalNode;
        }

        for (int i = 0; i < mProgressData.totalNode; i++) {
            float draw = radius;

            // The first circle centre sits at radius plus border, touching the left inset; the
            // rest sit at radius plus i times unit, e.g. 8 + 60 = 68 for node 1.
            if (i == 0) {
                draw += border;
            } else {
                draw += i * unit;
            }

            Paint paint;
            if (i < showX) {
                paint = mNodeFgPaint;
            } else {
                paint = mNodeBgPaint;
            }

            canvas.drawCircle(draw, baseY, radius, paint);
        }
    }


    /**
     * Expects a non-null bean; any showProgress other than 1 makes the view invisible, keeping its
     * space, and skips all styling.
     */
    public void show(VEProgressBean bean) {
        mProgressData = bean;

        if (mProgressData.showProgress == 1) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(INVISIBLE);
            return;
        }

        initView();

        mNodeFgPaint.setColor(ColorUtils.parseColor(mProgressData.fgNodeColor));
        mNodeBgPaint.setColor(ColorUtils.parseColor(mProgressData.bgNodeColor));
        mProgressBg.setColor(ColorUtils.parseColor(mProgressData.bgColor));

        int[] colorArray = new int[] {ColorUtils.parseColor(mProgressData.fgStartColor), ColorUtils.parseColor(mProgressData.fgEndColor)};
        mProgressContent.setColors(colorArray);

        // Animated update; the cast truncates, so 0.456 becomes 45.
        setProgress((int) (mProgressData.progress * 100), true);

        // Forces onDraw to repaint the nodes with the new colours and counts even when progress is
        // unchanged.
        invalidate();
    }

}
