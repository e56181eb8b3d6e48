/*
 * Draws a filled rounded rectangle with a small triangular pointer on one side, as a bubble behind
 * its children. Construction reads the radius, pointer side and two offsets. onSizeChanged turns
 * the padded area into the rectangle and places a datum point on the chosen side. onDraw joins
 * both shapes around that point on each pass. Padding on the pointer's side is the room the
 * triangle is drawn into, and the two setters move the point without waiting for a new size.
 */
package com.cyvonex.app.uicomponents.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.cyvonex.app.uicomponents.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PopLayout extends LinearLayout {

  public static final int LEFT = 1;
  public static final int TOP = 2;
  public static final int RIGHT = 3;
  public static final int BOTTOM = 4;
  @IntDef({LEFT, TOP, RIGHT, BOTTOM})
  @Retention(RetentionPolicy.SOURCE)
  public @interface Direction {
  }

  private int mRadius;
  private Paint mBorderPaint;
  private Path mPath;
  private RectF mRect;
  private Path mPathTriangular;
  /**
   * Middle of the pointer's base in view coordinates; it stays at (0,0) until the first size
   * change.
   */
  private Point mDatumPoint;
  @Direction
  private int mDirection;
  /**
   * mOffset moves the pointer along its side and mOffsetForward moves it across; the axis of each
   * depends on the direction.
   */
  private int mOffset, mOffsetForward;

  public PopLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LibUIComponentsPopLayout);

    int borderColor = typedArray.getColor(R.styleable.LibUIComponentsPopLayout_lib_ui_components_background_color, context.getResources().getColor(R.color.lib_ui_components_tips_color));
    typedArray.getColor(R.styleable.LibUIComponentsPopLayout_lib_ui_components_background_color, Color.parseColor("#999999"));
    int defaultShadow = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 4, getResources().getDisplayMetrics());
    typedArray.getDimensionPixelSize(R.styleable.LibUIComponentsPopLayout_lib_ui_components_shadow_size, defaultShadow);
    mRadius = typedArray.getDimensionPixelSize(R.styleable.LibUIComponentsPopLayout_lib_ui_components_radius, 0);
    // A missing direction attribute falls back to 4, which is BOTTOM.
    mDirection = typedArray.getInt(R.styleable.LibUIComponentsPopLayout_lib_ui_components_direction, 4);
    mOffset = typedArray.getDimensionPixelOffset(R.styleable.LibUIComponentsPopLayout_lib_ui_components_offset, 0);
    mOffsetForward = typedArray.getDimensionPixelOffset(R.styleable.LibUIComponentsPopLayout_lib_ui_components_offset_forward, 0);

    typedArray.recycle();

    mBorderPaint = new Paint();
    mBorderPaint.setAntiAlias(true);
    mBorderPaint.setColor(borderColor);
    mPath = new Path();
    mPathTriangular = new Path();
    mRect = new RectF();
    mDatumPoint = new Point();
    // A LinearLayout skips onDraw by default, so drawing must be switched on for the bubble to
    // appear.
    setWillNotDraw(false);
    setLayerType(LAYER_TYPE_SOFTWARE, null);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The point is set afresh here before the full offsets are added, so stored offsets are not
    // applied twice across size changes.
    mRect.left = getPaddingLeft();
    mRect.top = getPaddingTop();
    mRect.right = w - getPaddingRight();
    mRect.bottom = h - getPaddingBottom();
    switch (mDirection) {
      case LEFT:
        mDatumPoint.x = getPaddingLeft();
        mDatumPoint.y = h / 2;
        break;
      case TOP:
        mDatumPoint.x = w / 2;
        mDatumPoint.y = getPaddingTop();
        break;
      case RIGHT:
        mDatumPoint.x = w - getPaddingRight();
        mDatumPoint.y = h / 2;
        break;
      case BOTTOM:
        mDatumPoint.x = w / 2;
        mDatumPoint.y = h - getPaddingBottom();
        break;
      default:
        break;
    }
    if (mOffset != 0 || mOffsetForward != 0) {
      applyOffset();
    }
  }

  private void applyOffset() {
    // Offsets are added to the current point rather than to a base value, so callers that change
    // an offset later pass only the difference.
    switch (mDirection) {
      case LEFT:
      case RIGHT:
        mDatumPoint.y += mOffset;
        mDatumPoint.x += mOffsetForward;
        break;
      case TOP:
      case BOTTOM:
        mDatumPoint.x += mOffset;
        mDatumPoint.y += mOffsetForward;
        break;
      default:
        break;
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Before the first size change the point is (0,0), and a LEFT or TOP pointer with no padding
    // and no offset also lies on 0, so nothing at all is drawn then.
    if (mDatumPoint.x <= 0 || mDatumPoint.y <= 0) {
      return;
    }
    // Start from empty paths so earlier sizes and offsets are not drawn again
    mPath.reset();
    mPathTriangular.reset();
    switch (mDirection) {
      case LEFT:
        drawLeftTriangle(canvas);
        break;
      case TOP:
        drawTopTriangle(canvas);
        break;
      case RIGHT:
        drawRightTriangle(canvas);
        break;
      case BOTTOM:
        drawBottomTriangle(canvas);
        break;
      default:
        break;
    }
  }

  private void drawTopTriangle(Canvas canvas) {
    int padding = getPaddingTop();
    // With no top padding the whole bubble is skipped, the rectangle included.
    if (padding == 0) {
      return;
    }
    // 绘制圆角矩形
    mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CCW);

    // 绘制三角形
    mPathTriangular.moveTo(mDatumPoint.x + padding / 2, mDatumPoint.y);
    // With paddingTop 20 and the point at (50,20), the triangle runs from (60,20) up to (50,10)
    // and back to (40,20): its base is on the rectangle's top edge and its tip is half the padding
    // above it.
    mPathTriangular.lineTo(mDatumPoint.x, mDatumPoint.y - padding / 2);
    mPathTriangular.lineTo(mDatumPoint.x - padding / 2, mDatumPoint.y);
    // The union merges triangle and rectangle into one outline, so the fill shows no seam where
    // they meet.
    mPath.op(mPathTriangular, Path.Op.UNION);
    mPath.close();

    // 绘制
    canvas.drawPath(mPath, mBorderPaint);
  }

  private void drawRightTriangle(Canvas canvas) {
    int padding = getPaddingRight();
    if (padding == 0) {
      return;
    }
    // 绘制圆角矩形
    mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CCW);

    // 绘制三角形
    mPathTriangular.moveTo(mDatumPoint.x, mDatumPoint.y - padding / 2);
    mPathTriangular.lineTo(mDatumPoint.x + padding / 2, mDatumPoint.y);
    mPathTriangular.lineTo(mDatumPoint.x, mDatumPoint.y + padding / 2);
    mPath.op(mPathTriangular, Path.Op.UNION);
    mPath.close();

    // 绘制
    canvas.drawPath(mPath, mBorderPaint);
  }

  private void drawBottomTriangle(Canvas canvas) {
    // 触点的大小dp转化为px
    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
    // 绘制圆角矩形
    mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CCW);

    // 绘制三角形
    mPathTriangular.moveTo(mDatumPoint.x + padding / 2, mDatumPoint.y);
    mPathTriangular.lineTo(mDatumPoint.x, mDatumPoint.y + padding / 2);
    mPathTriangular.lineTo(mDatumPoint.x - padding / 2, mDatumPoint.y);
    mPath.op(mPathTriangular, Path.Op.UNION);
    mPath.close();

    // 绘制
    canvas.drawPath(mPath, mBorderPaint);
  }

  private void drawLeftTriangle(Canvas canvas) {
    int padding = getPaddingLeft();
    if (padding == 0) {
      return;
    }
    // 绘制圆角矩形
    mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CCW);

    // 绘制三角形
    mPathTriangular.moveTo(mDatumPoint.x, mDatumPoint.y - padding / 2);
    mPathTriangular.lineTo(mDatumPoint.x - padding / 2, mDatumPoint.y);
    mPathTriangular.lineTo(mDatumPoint.x, mDatumPoint.y + padding / 2);
    mPath.op(mPathTriangular, Path.Op.UNION);
    mPath.close();

    // 绘制
    canvas.drawPath(mPath, mBorderPaint);
  }

  /**
   * The current point moves at once by the change from the previous offset, so it ends at the
   * new offset however often this is called, and the view is redrawn.
   */
  public void setTriangleOffset(int offset) {
    int forward = mOffsetForward;
    // With an old offset of 10 and a new one of 25, only the difference 15 is applied. Forward is
    // zeroed meanwhile so the other axis does not shift again, and both fields are then restored
    // for later size changes.
    mOffset = offset - mOffset;
    mOffsetForward = 0;
    applyOffset();
    mOffset = offset;
    mOffsetForward = forward;
    invalidate();
  }

  public void setTriangleOffsetForward(int offset) {
    int along = mOffset;
    // Same scheme on the other axis: the difference is applied with the along-side offset held at
    // zero, then both values are put back.
    mOffsetForward = offset - mOffsetForward;
    mOffset = 0;
    applyOffset();
    mOffsetForward = offset;
    mOffset = along;
    invalidate();
  }

}
