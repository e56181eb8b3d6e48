/*
 * A LinearLayout whose background and children are clipped to a rounded rectangle with separate
 * corner radii, optionally framed by a stroke. The constructor reads the corner and stroke
 * attributes into a RoundCornerHelper, which holds all shared drawing state. onSizeChanged passes
 * the size to the helper. draw() renders into an offscreen layer, erases everything outside the
 * rounded path, then paints the stroke on top. The public setters write the helper's fields, call
 * updateRadii when corners or stroke width change, and invalidate to redraw.
 */
package com.cyvonex.app.uicomponents.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cyvonex.app.uicomponents.R;
import unnamed.DimensionUtil;
import unnamed.RoundCornerHelper;

/**
 * 圆角的LinearLayout
 * 可设置统一圆角或者每个角不同的圆角
 * 也可以设置描边
 *
 * @see RoundMethodInterface
 */
public class RoundLinearLayout extends LinearLayout implements RoundMethodInterface {
    /**
     * Holds the radii, size, paths, rects, paint and stroke settings shared by the constructor,
     * draw() and the setters; its arrays, paths, rects and paint are created in the three-argument
     * constructor before any drawing.
     */
    private RoundCornerHelper mHelper = new RoundCornerHelper();

    public RoundLinearLayout(Context context) {
        // Chains with no attribute set, so only default values reach the styled-attribute lookups.
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Gives the layout a transparent background when none is set; a ViewGroup without a
        // background normally has its own draw() skipped, and the rounding and stroke below would
        // then never run.
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#00000000"));
        }

        mHelper.context = context;
        mHelper.view = this;
        mHelper.radii = new float[8];
        mHelper.strokeRadii = new float[8];
        mHelper.paint = new Paint();
        mHelper.rectF = new RectF();
        mHelper.strokeRectF = new RectF();
        mHelper.path = new Path();
        mHelper.clipPath = new Path();
        // DST_OUT removes destination pixels wherever the source is painted, which draw() uses to
        // erase the corners of the offscreen layer.
        mHelper.xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        // White stays the stroke colour unless rStrokeColor overrides it below.
        mHelper.strokeColor = Color.WHITE;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCorner);
        // Returning here skips the stroke attributes and the updateRadii call.
        if (ta == null) {
            return;
        }
        // Each corner takes its own attribute, else a side value, else rRadius, since the side
        // values default to rRadius. Top or bottom is used before left or right, but only when it
        // is greater than 0. Example: only rLeftRadius=10 gives top=bottom=0, so topLeft and
        // bottomLeft fall back to left=10, and topRight and bottomRight fall back to right=0. With
        // rRadius=8 and rTopRadius=12, both top corners are 12 and both bottom corners are 8.
        float defaultRadius = ta.getDimension(R.styleable.RoundCorner_rRadius, 0);
        float leftRadius = ta.getDimension(R.styleable.RoundCorner_rLeftRadius, defaultRadius);
        float rightRadius = ta.getDimension(R.styleable.RoundCorner_rRightRadius, defaultRadius);
        float topRadius = ta.getDimension(R.styleable.RoundCorner_rTopRadius, defaultRadius);
        float bottomRadius = ta.getDimension(R.styleable.RoundCorner_rBottomRadius, defaultRadius);
        mHelper.topLeftRadius = ta.getDimension(
                R.styleable.RoundCorner_rTopLeftRadius, topRadius > 0 ? topRadius : leftRadius);
        mHelper.topRightRadius = ta.getDimension(
                R.styleable.RoundCorner_rTopRightRadius, topRadius > 0 ? topRadius : rightRadius);
        mHelper.bottomLeftRadius = ta.getDimension(
                R.styleable.RoundCorner_rBottomLeftRadius,
                bottomRadius > 0 ? bottomRadius : leftRadius);
        mHelper.bottomRightRadius =
                ta.getDimension(
                        R.styleable.RoundCorner_rBottomRightRadius,
                        bottomRadius > 0 ? bottomRadius : rightRadius);
        // Stroke settings come from the RoundButton styleable; a width of 0 turns off both the
        // content shrink and the stroke pass in draw().
        TypedArray strokeTa = context.obtainStyledAttributes(attrs, R.styleable.RoundButton);
        mHelper.strokeWidth = strokeTa.getDimension(R.styleable.RoundButton_rStrokeWidth, 0);
        mHelper.strokeColor = strokeTa.getColor(R.styleable.RoundButton_rStrokeColor, mHelper.strokeColor);
        strokeTa.recycle();
        ta.recycle();

        mHelper.updateRadii();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // draw() reads the width, height and rectangles held by the helper, and the stroke setters
        // reuse this stored size.
        mHelper.setSize(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        // Everything until restore() is drawn into a layer bounded by the helper's rectF, so the
        // DST_OUT pass erases only this view's own pixels and not what lies beneath it.
        canvas.saveLayer(mHelper.rectF, null, Canvas.ALL_SAVE_FLAG);
        // Example: width 200 and stroke 4 give scaledX = (200 - 8) / 200 = 0.96; pivoting on the
        // centre leaves a 4-pixel band on each side for the stroke.
        if (mHelper.strokeWidth > 0) {
            // 有描边时缩小内容，给描边留出位置
            float scaledX = (mHelper.width - 2 * mHelper.strokeWidth) / mHelper.width,
                    scaledY = (mHelper.height - 2 * mHelper.strokeWidth) / mHelper.height;
            canvas.scale(scaledX, scaledY, mHelper.width / 2.0F, mHelper.height / 2.0F);
        }
        super.draw(canvas);

        // 擦除圆角以外的区域
        mHelper.paint.reset();
        mHelper.path.reset();
        // The reset just above clears the stroke style, width and colour left on the shared paint
        // by the previous frame.
        mHelper.paint.setAntiAlias(true);
        mHelper.paint.setStyle(Paint.Style.FILL);
        mHelper.paint.setXfermode(mHelper.xfermode);
        mHelper.path.addRoundRect(mHelper.rectF, mHelper.radii, Path.Direction.CCW);
        mHelper.clipPath.reset();
        mHelper.clipPath.addRect(mHelper.rectF, Path.Direction.CCW);
        // clipPath becomes the full rectangle minus the rounded one, which is just the four corner
        // areas; painting it with DST_OUT makes them transparent.
        mHelper.clipPath.op(mHelper.path, Path.Op.DIFFERENCE);
        canvas.drawPath(mHelper.clipPath, mHelper.paint);
        // Cleared so the stroke pass paints normally instead of erasing.
        mHelper.paint.setXfermode(null);
        // Composites the rounded layer and drops the scale, so the stroke is drawn unscaled on top
        // of the content.
        canvas.restore();

        // 绘制描边
        if (mHelper.strokeWidth > 0) {
            // The paint keeps the anti-aliasing set in the erase pass; the stroke follows
            // strokeRectF and strokeRadii, not the content rect and radii.
            mHelper.paint.setStyle(Paint.Style.STROKE);
            mHelper.paint.setStrokeWidth(mHelper.strokeWidth);
            mHelper.paint.setColor(mHelper.strokeColor);
            mHelper.path.reset();
            mHelper.path.addRoundRect(mHelper.strokeRectF, mHelper.strokeRadii, Path.Direction.CCW);
            canvas.drawPath(mHelper.path, mHelper.paint);
        }
    }

    @Override
    public void setRadius(float radius) {
        // Each radius setter does nothing until the constructor has stored the context. Values
        // pass through DimensionUtil.dp2px, while attribute values come from getDimension, which
        // returns pixels.
        if (mHelper.context != null) {
            float radiusPx = DimensionUtil.dp2px(mHelper.context, radius);
            mHelper.topLeftRadius = radiusPx;
            mHelper.topRightRadius = radiusPx;
            mHelper.bottomLeftRadius = radiusPx;
            mHelper.bottomRightRadius = radiusPx;
            mHelper.updateRadii();
            if (mHelper.view != null) {
                mHelper.view.invalidate();
            }
        }
    }

    @Override
    public void setRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        if (mHelper.context != null) {
            mHelper.topLeftRadius = DimensionUtil.dp2px(mHelper.context, topLeftRadius);
            mHelper.topRightRadius = DimensionUtil.dp2px(mHelper.context, topRightRadius);
            mHelper.bottomLeftRadius = DimensionUtil.dp2px(mHelper.context, bottomLeftRadius);
            mHelper.bottomRightRadius = DimensionUtil.dp2px(mHelper.context, bottomRightRadius);
            mHelper.updateRadii();
            if (mHelper.view != null) {
                mHelper.view.invalidate();
            }
        }
    }

    @Override
    public void setRadiusLeft(float radius) {
        if (mHelper.context != null) {
            // The chained assignment gives both left corners the same value; the right corners
            // keep theirs.
            mHelper.bottomLeftRadius = mHelper.topLeftRadius = DimensionUtil.dp2px(mHelper.context, radius);
            mHelper.updateRadii();
            if (mHelper.view != null) {
                mHelper.view.invalidate();
            }
        }
    }

    @Override
    public void setRadiusRight(float radius) {
        if (mHelper.context != null) {
            mHelper.bottomRightRadius = mHelper.topRightRadius = DimensionUtil.dp2px(mHelper.context, radius);
            mHelper.updateRadii();
            if (mHelper.view != null) {
                mHelper.view.invalidate();
            }
        }
    }

    @Override
    public void setRadiusTop(float radius) {
        if (mHelper.context != null) {
            mHelper.topRightRadius = mHelper.topLeftRadius = DimensionUtil.dp2px(mHelper.context, radius);
            mHelper.updateRadii();
            if (mHelper.view != null) {
                mHelper.view.invalidate();
            }
        }
    }

    @Override
    public void setRadiusBottom(float radius) {
        if (mHelper.context != null) {
            mHelper.bottomRightRadius = mHelper.bottomLeftRadius = DimensionUtil.dp2px(mHelper.context, radius);
            mHelper.updateRadii();
            if (mHelper.view != null) {
                mHelper.view.invalidate();
            }
        }
    }

    @Override
    public void setRadiusTopLeft(float radius) {
        if (mHelper.context != null) {
            mHelper.topLeftRadius = DimensionUtil.dp2px(mHelper.context, radius);
            mHelper.updateRadii();
            if (mHelper.view != null) {
                mHelper.view.invalidate();
            }
        }
    }

    @Override
    public void setRadiusTopRight(float radius) {
        if (mHelper.context != null) {
            mHelper.topRightRadius = DimensionUtil.dp2px(mHelper.context, radius);
            mHelper.updateRadii();
            if (mHelper.view != null) {
                mHelper.view.invalidate();
            }
        }
    }

    @Override
    public void setRadiusBottomLeft(float radius) {
        if (mHelper.context != null) {
            mHelper.bottomLeftRadius = DimensionUtil.dp2px(mHelper.context, radius);
            mHelper.updateRadii();
            if (mHelper.view != null) {
                mHelper.view.invalidate();
            }
        }
    }

    @Override
    public void setRadiusBottomRight(float radius) {
        if (mHelper.context != null) {
            mHelper.bottomRightRadius = DimensionUtil.dp2px(mHelper.context, radius);
            mHelper.updateRadii();
            if (mHelper.view != null) {
                mHelper.view.invalidate();
            }
        }
    }

    @Override
    public void setStrokeColor(int strokeColor) {
        // Only the colour changes, so no updateRadii is needed; unlike the other setters this one
        // does not check for a context.
        mHelper.strokeColor = strokeColor;
        if (mHelper.view != null) {
            mHelper.view.invalidate();
        }
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        if (mHelper.context != null) {
            mHelper.strokeWidth = DimensionUtil.dp2px(mHelper.context, strokeWidth);
            if (mHelper.view != null) {
                // Reruns updateRadii and setSize with the stored width and height after the stroke
                // width changes, because onSizeChanged fires only on a real size change.
                mHelper.updateRadii();
                mHelper.setSize(mHelper.width, mHelper.height);
                mHelper.view.invalidate();
            }
        }
    }

    @Override
    public void setStrokeWidthColor(float strokeWidth, int strokeColor) {
        if (mHelper.context != null) {
            mHelper.strokeWidth = DimensionUtil.dp2px(mHelper.context, strokeWidth);
            mHelper.strokeColor = strokeColor;
            if (mHelper.view != null) {
                mHelper.updateRadii();
                mHelper.setSize(mHelper.width, mHelper.height);
                mHelper.view.invalidate();
            }
        }
    }
}
