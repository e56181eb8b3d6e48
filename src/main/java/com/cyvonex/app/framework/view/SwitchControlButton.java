/*
 * Draws an on/off switch from an on and an off pair of track and thumb bitmaps and sizes itself to
 * them. State is mIsOpen plus the thumb's x offset mLeft, running from 0 when off to track width
 * minus thumb width when on. A tap toggles in onClick, reached through the base class's click
 * handling, while a drag moves the thumb and on release snaps it to the nearer end. Both notify
 * the CheckChangeListener, the drag only on a real change, whereas openButton and closeButton
 * change state silently.
 */
package com.cyvonex.app.framework.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cyvonex.app.framework.R;
public class SwitchControlButton extends View implements View.OnClickListener {

    private static final int THUMB_OFFSET = 0;

    public boolean mIsOpen = false; // 保存当前状态开 || 关

    private Bitmap mBackgroundOn, mBackgroundOff, mSlideButtonOn, mSlideButtonOff; // 各个图片

    /**
     * These are bitmap sizes, not the laid-out size: width and the thumb size come from the on
     * bitmaps and height from the off track, so both states' bitmaps should match.
     */
    private int width, height, mSlideButtonWidth, mSlideButtonHeight; // 根据图片获取到按钮的宽高

    private float mStartX, mLeft = 0f; // 触摸起点与按钮左侧位置

    /**
     * Centres the shorter of track and thumb in the taller: a track 30 px high and a thumb 40 px
     * high give 5.
     */
    private int mTop; // 画图的Y坐标

    private Paint mPaint;

    private static final int OFFSET = 5;

    /**
     * Kept at the touch-down x, so the tap threshold measures total travel from that point.
     */
    private float lastX;
    /**
     * 按钮当前是否可被点击
     */
    private boolean onClickable = false;
    /**
     * 按钮当前是否可用
     */
    private boolean mIsEnable = true;

    /**
     * 状态切换监听
     */
    private CheckChangeListener checkChangeListener;

    public interface CheckChangeListener {
        void doCheckChange(SwitchControlButton buttonView, boolean isChecked);
    }

    public SwitchControlButton(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }

    // 关闭按钮时的方法
    public void closeButton() {
        mIsOpen = false;
        mLeft = 0;
        invalidate();
    }

    // 初始化方法
    public void init() {
        mSlideButtonOn = BitmapFactory.decodeResource(getResources(), R.drawable.lib_framework_slide_button_on);
        mSlideButtonOff = BitmapFactory.decodeResource(getResources(), R.drawable.lib_framework_slide_button_off);
        mBackgroundOn = BitmapFactory.decodeResource(getResources(), R.drawable.lib_framework_background_on);
        mBackgroundOff = BitmapFactory.decodeResource(getResources(), R.drawable.lib_framework_background_off);

        width = mBackgroundOn.getWidth(); // 获取到背景的宽高
        height = mBackgroundOff.getHeight();

        mSlideButtonWidth = mSlideButtonOn.getWidth(); // 获取到滑动按钮的宽高
        mSlideButtonHeight = mSlideButtonOn.getHeight();

        // 绘制按钮Y轴偏移量 表示居中显示
        mTop = Math.abs(mSlideButtonHeight - height) / 2;

        mPaint = new Paint(); // 创建一个画笔对象
        mPaint.setAntiAlias(true); // 设置去掉锯齿

        // A click listener also makes the view clickable, which is how a tap reaches onClick.
        setOnClickListener(this);

    }

    public boolean isOnClickable() {
        return onClickable;
    }

    @Override
    public void onClick(View v) {
        if (!mIsEnable) return;

        // A drag leaves onClickable false, so its release does not toggle here and onTouchEvent's
        // snap decides the state.
        if (onClickable) {
            if (mIsOpen) {
                mLeft = 0;
                mIsOpen = false;
                invalidate();
            } else {
                mLeft = width - mSlideButtonWidth;
                mIsOpen = true;
                invalidate();
            }
            if (checkChangeListener != null) {
                checkChangeListener.doCheckChange(this, mIsOpen);
            }
        }
    }

    /**
     * 根据开关状态绘制背景与按钮图片
     */
    @Override
    public void onDraw(Canvas canvas) {

        // During a drag, the old state's bitmaps follow the moving thumb until release.
        if (mIsOpen) { // 如果打开了绘制开的图片
            if (height < mSlideButtonHeight) { // 判断背景与按钮的高低
                /** 绘制背景开 */
                canvas.drawBitmap(mBackgroundOn, 0, mTop, mPaint);
                // 绘制按钮开
                canvas.drawBitmap(mSlideButtonOn, this.mLeft, 0, mPaint);

            } else {
                /** 绘制背景开 */
                canvas.drawBitmap(mBackgroundOn, 0, 0, mPaint);
                // 绘制按钮开
                canvas.drawBitmap(mSlideButtonOn, this.mLeft, this.mTop, mPaint);
            }

        } else { // 未打开时绘制关的图片

            if (height < mSlideButtonHeight) { // 判断背景与按钮的高低
                /** 绘制背景关 */
                canvas.drawBitmap(mBackgroundOff, 0, mTop, mPaint);
                // 绘制按钮关
                canvas.drawBitmap(mSlideButtonOff, mLeft, 0, mPaint);

            } else {
                /** 绘制背景关 */
                canvas.drawBitmap(mBackgroundOff, 0, 0, mPaint);
                // 绘制按钮关
                canvas.drawBitmap(mSlideButtonOff, mLeft, this.mTop, mPaint);

            }
        }
    }

    // 执行测量
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 设置绘制总空间的长度
        int w = width, h = height;

        // Measure specs are ignored: a 100x30 track with a 40x40 thumb always measures 100x40.
        if (height > mSlideButtonHeight) {
            h = height;
        } else {
            h = mSlideButtonHeight;
        }
        setMeasuredDimension(w, h);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs first so the base click handling sees the event; a tap then reaches onClick with
        // onClickable still true.
        super.onTouchEvent(event);
        if(!mIsEnable)
            return true;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onClickable = true;
                mStartX = event.getX();
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                this.getParent().requestDisallowInterceptTouchEvent(true);
                float moveX = event.getX();
                // Moving more than OFFSET (5 px) from the down point marks the rest of the gesture
                // as a drag.
                if (Math.abs(moveX - lastX) > OFFSET) {
                    onClickable = false;
                }
                // mStartX is reset after each move, so dis is the step since the last event,
                // applied before mLeft is clamped.
                float dis = moveX - mStartX;
                this.mLeft += dis;

                if (this.mLeft < 0.f) { // 向左移出界时
                    this.mLeft = 0;
                } else if (this.mLeft > width - mSlideButtonWidth) { // 向右移出界时
                    this.mLeft = width - mSlideButtonWidth;
                }
                invalidate();
                mStartX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                this.getParent().requestDisallowInterceptTouchEvent(true);
                if (!onClickable) {
                    boolean needChange = false;
                    // The snap point is half the travel in integers: track 100 and thumb 40 give
                    // 30, so a release at exactly 30 goes to the on side.
                    if (this.mLeft < (width - mSlideButtonWidth) / 2) {// 未过中点时回到左侧
                        this.mLeft = 0;
                    } else {
                        this.mLeft = width - mSlideButtonWidth;
                        needChange = true;
                    }
                    // A drag that ends on the side it started from calls no listener.
                    if (mIsOpen != needChange) {
                        mIsOpen = needChange;
                        if (checkChangeListener != null) {
                            checkChangeListener.doCheckChange(this, needChange);
                        }
                    }
                    invalidate();

                }

                break;

            default:
                break;
        }

        return true;
    }

    // 打开按钮时的方法
    public void openButton() {
        // Sets the on state without calling the CheckChangeListener; closeButton does the same for
        // off.
        mIsOpen = true;
        mLeft = width - mSlideButtonWidth;
        invalidate();
    }

    /**
     * 设置checkChange的监听
     */
    public void setCheckChangeListener(CheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    /**
     * 手动修改是否可点击的状态
     */
    public void setOnClickable(boolean onClickable) {
        // The next touch-down sets this back to true, so false holds only until then.
        this.onClickable = onClickable;
    }

    /**
     * 设置当前是否可用,禁用掉后暂时不响应任何手势与点击
     */
    public void setmIsEnable(boolean mIsEnable) {
        this.mIsEnable = mIsEnable;
    }
}
