/*
 * A zoomable, pannable image view that decodes only the part of a file on screen. mImageRectF
 * holds the whole image's position and size in view coordinates. Drags, pinches and scale snapping
 * transform it through the scratch matrix mMatrix. showImage then pushes the image against the
 * view edges or centres it, converts the visible part into source-pixel coordinates, and decodes
 * that region with BitmapRegionDecoder at a sample size matched to the view width. onDraw
 * stretches the result over the visible area. setImageFile needs the view laid out and attached,
 * because it reads getWidth() and toScale does nothing while detached.
 */
package com.cyvonex.app.uicomponents.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.FlingTask;
import unnamed.ImageGestureListener;

public class ScaleImageView extends androidx.appcompat.widget.AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {

    public static final String TAG = "ScaleImageView";

    //图片在控件的位置
    public RectF mImageRectF = new RectF();
    /**
     * The visible part of the image, first as offsets from the image's top-left in view units,
     * then in original pixels.
     */
    private RectF imageShowRect = new RectF();
    private int imageOriginWidth, imageOriginHeight;
    ScaleGestureDetector mScaleGestureDetector;
    GestureDetector mGestureDetector;
    private BitmapRegionDecoder mBitmapRegionDecoder;
    private Bitmap mBitmap;
    /**
     * Scratch matrix; every method resets it after mapRect, so it is the identity on entry.
     */
    private Matrix mMatrix = new Matrix();
    private RectF mDrawDstRectF = new RectF();
    private OnErrorListener mOnErrorListener;
    public boolean mIsAttachedToWindow = false;
    public String mImagePath;
    public OnSingleClickListener mOnSingleClickListener;

    /**
     * 手势滑翔
     */
    public FlingTask mFlingTask;

    public ScaleImageView(Context context) {
        super(context);
        init();
    }

    public ScaleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScaleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnTouchListener(this);
        mScaleGestureDetector = new ScaleGestureDetector(getContext(), this);
        mGestureDetector = new GestureDetector(getContext(), mSimpleOnGestureListener);
    }

    private GestureDetector.SimpleOnGestureListener mSimpleOnGestureListener = new ImageGestureListener(this);

    public boolean isOnScall = false;

    /**
     * True when no part of the image is hidden beyond the view's left edge; isRightSide makes the
     * same test for the right edge.
     */
    public final boolean isLeftSide() {
        return mImageRectF.left >= 0;
    }

    public final boolean isRightSide() {
        return mImageRectF.right <= getWidth();
    }

    private void showBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidate();
    }

    private void showImage() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // The first two passes push the image against the view edges. Example: in a 1000-wide
        // view, an image at -300..600 shifts by 400 to 100..1000, then by -100 to 0..900.
        mMatrix.preTranslate(Math.max(viewWidth - mImageRectF.right, 0), Math.max(viewHeight - mImageRectF.bottom, 0));
        mMatrix.mapRect(mImageRectF);
        mMatrix.reset();

        mMatrix.preTranslate(Math.min(-mImageRectF.left, 0), Math.min(-mImageRectF.top, 0));
        mMatrix.mapRect(mImageRectF);
        mMatrix.reset();

        // An image still narrower than the view is centred. Example: 600 wide in a 1000 view is at
        // 0..600 after the passes above, then shifts 200 to 200..800.
        if (mImageRectF.right < viewWidth) {
            mMatrix.preTranslate((viewWidth - mImageRectF.right) / 2, 0);
        }
        if (mImageRectF.bottom < viewHeight) {
            mMatrix.preTranslate(0, (viewHeight - mImageRectF.bottom) / 2);
        }

        mMatrix.mapRect(mImageRectF);
        mMatrix.reset();

        //拿到右边的区域，之后通过区域计算显示的图片
        imageShowRect.left = Math.max(0, -mImageRectF.left);
        imageShowRect.top = Math.max(0, -mImageRectF.top);
        // The visible size is capped at the view size; right and bottom are offsets from the
        // image's own top-left.
        imageShowRect.right = imageShowRect.left + Math.min(getWidth(), mImageRectF.width());
        imageShowRect.bottom = imageShowRect.top + Math.min(getHeight(), mImageRectF.height());

        // ss is displayed width over original width, and scaling by 1/ss turns the visible rect
        // into source pixels. Example: a 4000-pixel image shown 1000 wide gives ss = 0.25, so a
        // visible 0..1000 becomes 0..4000.
        float ss = mImageRectF.width() / (float) imageOriginWidth;
        mMatrix.preScale(1 / ss, 1 / ss);
        mMatrix.mapRect(imageShowRect);
        mMatrix.reset();

        // The sample size is the rounded ratio of region width to view width, so 4000 / 1000 gives
        // 4; it stays 1 when the region is no wider than the view.
        int sampleSize = 1;
        if (imageShowRect.width() > getWidth()) {
            sampleSize = Math.round(imageShowRect.width() / (float) getWidth());
        }

        // Widened by one pixel on each side before the float bounds are truncated to int.
        Rect rect = new Rect(
                (int) (imageShowRect.left - 1),
                (int) (imageShowRect.top - 1),
                (int) (imageShowRect.right + 1),
                (int) (imageShowRect.bottom + 1)
        );

        try {
            // The decoder opens lazily and reopens after onDetachedFromWindow or a failure has
            // recycled it.
            if (mBitmapRegionDecoder == null || mBitmapRegionDecoder.isRecycled()) {
                mBitmapRegionDecoder = BitmapRegionDecoder.newInstance(mImagePath, false);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = mBitmapRegionDecoder.decodeRegion(rect, options);
            showBitmap(bitmap);
        } catch (Exception e) {
            // A failure recycles the decoder, so the next call reopens it, and goes to the error
            // listener; the previous bitmap stays shown.
            if (mBitmapRegionDecoder != null && !mBitmapRegionDecoder.isRecycled()) {
                mBitmapRegionDecoder.recycle();
            }
            if (mOnErrorListener != null) mOnErrorListener.onError(e);
        }
    }

    public final void toDrag(float dx, float dy) {
        if (!mIsAttachedToWindow) return;

        mMatrix.preTranslate(-dx, -dy);
        mMatrix.mapRect(mImageRectF);
        mMatrix.reset();

        showImage();
    }

    private void toScale(float scale, float x, float y) {
        if (!mIsAttachedToWindow) return;

        // Translate, scale and translate back scale about the focus point (x, y), which stays
        // fixed on screen. Example: scale 2 about (100, 100) moves a left edge at 0 to -100.
        mMatrix.preTranslate(x, y);
        mMatrix.preScale(scale, scale);
        mMatrix.preTranslate(-x, -y);

        mMatrix.mapRect(mImageRectF);
        mMatrix.reset();

        // The image is never left narrower than half the view. Its height is recomputed from the
        // original aspect ratio with int division, so a 4000x3000 image in a 1080-wide view clamps
        // to 540 by 405.
        int minImageWidth = getWidth() / 2;
        if (mImageRectF.width() < minImageWidth) {
            mImageRectF.right = mImageRectF.left + minImageWidth;
            mImageRectF.bottom = mImageRectF.top + imageOriginHeight * minImageWidth / imageOriginWidth;
        }

        showImage();
    }

    @Override
    public void onAttachedToWindow() {
        mIsAttachedToWindow = true;
        super.onAttachedToWindow();
        // Decodes again only when a bitmap was shown and has since been recycled by
        // onDetachedFromWindow.
        if (mImagePath != null && mBitmap != null && mBitmap.isRecycled()) {
            showImage();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        mIsAttachedToWindow = false;
        if (mBitmap != null) mBitmap.recycle();
        if (mBitmapRegionDecoder != null) mBitmapRegionDecoder.recycle();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Before any region is decoded, or once it is recycled, normal ImageView drawing is used.
        if (mBitmap == null || mBitmap.isRecycled()) {
            super.onDraw(canvas);
        } else {
            // The decoded region covers only the visible part, so it is stretched into the overlap
            // of mImageRectF and the view bounds.
            mDrawDstRectF.left = Math.max(mImageRectF.left, 0);
            mDrawDstRectF.top = Math.max(mImageRectF.top, 0);
            mDrawDstRectF.right = Math.min(mImageRectF.right, getWidth());
            mDrawDstRectF.bottom = Math.min(mImageRectF.bottom, getHeight());
            canvas.drawBitmap(mBitmap, null, mDrawDstRectF, null);
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        toScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        isOnScall = true;
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // Snaps back after a pinch, scaling about the view centre. An image narrower than the view
        // grows to fill its width; one wider than four times its original width shrinks to that.
        // Example: original 1000 shown 5000 wide scales by 0.8.
        float maxWidth = imageOriginWidth * 4.0f;
        if (mImageRectF.width() < getWidth()) {
            toScale(getWidth() / mImageRectF.width(), getWidth() / 2, getHeight() / 2);
        } else if (mImageRectF.width() > maxWidth) {
            toScale(maxWidth / mImageRectF.width(), getWidth() / 2, getHeight() / 2);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // A new touch stops a running fling by finishing its scroller and clears the pinch flag.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 按下时禁止父布局拦截事件
            getParent().requestDisallowInterceptTouchEvent(true);
            isOnScall = false;
            if (mFlingTask != null) {
                mFlingTask.scroller.forceFinished(true);
            }
        }

        // The scale detector receives an event only when the gesture detector returns false for
        // it.
        return mGestureDetector.onTouchEvent(event) || mScaleGestureDetector.onTouchEvent(event);

    }

    public void setImageFile(String imageFile) {
        if (imageFile == null) return;
        mImagePath = imageFile;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Only the bounds are read here; pixels are decoded region by region in showImage.
        BitmapFactory.decodeFile(imageFile, options);
        imageOriginWidth = options.outWidth;
        imageOriginHeight = options.outHeight;

        int width = getWidth();

        mImageRectF.left = 0;
        mImageRectF.top = 0;
        mImageRectF.right = imageOriginWidth;
        mImageRectF.bottom = imageOriginHeight;

        // Fits the image to the view width from the top-left. Example: 4000x3000 in a 1000-wide
        // view scales by 0.25 to 1000 by 750.
        toScale(width * 1.0f / imageOriginWidth, 0, 0);
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        mOnErrorListener = onErrorListener;
    }

    public interface OnErrorListener {
        void onError(Exception e);
    }

    public void setOnSingleClickListener(OnSingleClickListener onSingleClickListener) {
        mOnSingleClickListener = onSingleClickListener;
    }
}
