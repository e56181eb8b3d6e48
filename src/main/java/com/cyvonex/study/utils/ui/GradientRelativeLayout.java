/*
 * Relative layout that paints a rounded gradient border behind its children. Size, colours and
 * gradient stops are read from XML attributes in the constructor. On each draw an outer rounded
 * rect is filled with a diagonal linear gradient, and a solid inner rect, inset by the stroke
 * width, is drawn over it so only a gradient band remains. The shader and rects are rebuilt only
 * when the measured size changes.
 */
package com.cyvonex.study.utils.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.Arrays;

import com.cyvonex.study.utils.module_study_utils.R;

/***
 * 自定义一个带渐变色的 RelativeLayout
 */
public class GradientRelativeLayout extends RelativeLayout {

    private Paint mInnerPaint, mOutterPaint;
    private int mInnerRadius;
    private String mShaderColor;
    /**
     * Fallback colour used for both gradient ends when shader_color is empty or does not parse.
     */
    private int defaultColor = Color.parseColor("#DDCCFF");

    /**
     * Set in initPaint to the inner radius plus the stroke width, so the band keeps its thickness
     * around corners: inner 8 px with stroke 2 px gives 10 px.
     */
    private int mOutterRadius;
    private int mStrokeWidth;
    private int mInnerColor;
    /**
     * Underscore-separated stop positions such as "0_0.5_1". When empty, null positions are passed
     * and LinearGradient spaces the colours evenly.
     */
    private String mShaderRegion;


    private RectF mOutterRect = new RectF();
    private RectF mInnerRect = new RectF();

    public GradientRelativeLayout(Context context) {
        this(context, null);
    }

    public GradientRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Size the shader and rects were last built for. Both start at 0, so the first nonzero
     * measured size triggers a build.
     */
    private float mWidth, mHeight;

    public GradientRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // getDimension returns pixels, so dp values given in XML arrive already scaled.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GradientRelativeLayout);

        mInnerRadius = (int) typedArray.getDimension(R.styleable.GradientRelativeLayout_inner_radius, 0);
        mStrokeWidth = (int) typedArray.getDimension(R.styleable.GradientRelativeLayout_stroke_width, 0);
        mInnerColor = typedArray.getColor(R.styleable.GradientRelativeLayout_inner_color, Color.WHITE);
        mShaderColor = typedArray.getString(R.styleable.GradientRelativeLayout_shader_color);
        mShaderRegion = typedArray.getString(R.styleable.GradientRelativeLayout_shader_region);
        typedArray.recycle();

        // Must run after the attributes are read, because it copies mInnerColor and derives
        // mOutterRadius from them.
        initPaint();
    }

    private void drawBackGround(Canvas canvas) {
        // Avoids allocating a new shader and rects on every frame; they are recreated only when
        // the layout is resized.
        if (getMeasuredHeight() != mHeight || getMeasuredWidth() != mWidth) {
            mHeight = getMeasuredHeight();
            mWidth = getMeasuredWidth();

            // 线性渐变
            Shader shader = new LinearGradient(
                    0,
                    0,
                    mWidth,
                    mHeight,
                    getColorByStr(),
                    TextUtils.isEmpty(mShaderRegion) ? null : getRegionByStr(),
                    Shader.TileMode.REPEAT
            );

            // background
            mOutterPaint.setShader(shader);

            mOutterRect = new RectF(0, 0, mWidth, mHeight);
            // Insetting by mStrokeWidth on all four sides leaves a band of that width where the
            // outer gradient stays visible.
            mInnerRect = new RectF(mStrokeWidth, mStrokeWidth, mWidth - mStrokeWidth, mHeight - mStrokeWidth);
        }

        // Order matters: the outer rect first, then the inner rect over it.
        canvas.drawRoundRect(mOutterRect, mOutterRadius, mOutterRadius, mOutterPaint);
        canvas.drawRoundRect(mInnerRect, mInnerRadius, mInnerRadius, mInnerPaint);
    }

    private void initPaint() {
        mInnerPaint = new Paint();
        mInnerPaint.setAntiAlias(true);
        mInnerPaint.setStyle(Paint.Style.FILL);
        mInnerPaint.setColor(mInnerColor);

        mOutterPaint = new Paint();
        mOutterPaint.setAntiAlias(true);
        mOutterPaint.setStyle(Paint.Style.FILL);

        mOutterRadius = mInnerRadius + mStrokeWidth;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // dispatchDraw runs even when a ViewGroup skips onDraw. Drawing before super puts the
        // background under the children.
        drawBackGround(canvas);
        super.dispatchDraw(canvas);
    }

    /**
     * Splits shader_color on "_": "#FF0000_#0000FF" gives two colours. If any entry fails to
     * parse, the already resized array is filled entirely with defaultColor, so the colour count
     * is kept.
     */
    public int[] getColorByStr() {
        int[] mColors = {defaultColor, defaultColor};
        try {
            if (!TextUtils.isEmpty(mShaderColor)) {
                String[] split = mShaderColor.split("_");
                if (split != null && split.length > 0) {
                    mColors = new int[split.length];

                    for (int i = 0; i < split.length; i++) {
                        mColors[i] = Color.parseColor(split[i]);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Arrays.fill(mColors, defaultColor);
        }
        return mColors;
    }

    /**
     * LinearGradient needs as many positions as colours, so shader_region must list one value per
     * shader_color entry. On a parse error, the values parsed so far are kept and the rest stay 0.
     */
    public float[] getRegionByStr() {
        float[] mRegions = {0.0f, 1.0f};
        try {
            if (!TextUtils.isEmpty(mShaderRegion)) {
                String[] split = mShaderRegion.split("_");
                if (split != null && split.length > 0) {
                    mRegions = new float[split.length];

                    for (int i = 0; i < split.length; i++) {
                        mRegions[i] = Float.parseFloat(split[i]);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mRegions;
    }

}
