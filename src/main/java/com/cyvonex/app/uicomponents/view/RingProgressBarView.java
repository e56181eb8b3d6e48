/*
 * Draws a grey full ring and, on top of it, a blue arc that starts at the top and sweeps mProgress
 * percent of 360 degrees. setProgress clamps the target to 0–100. It then starts a 300 ms animator
 * from the current mProgress and attaches an update listener built with this view. onDraw reads
 * mProgress each time it runs.
 */
package com.cyvonex.app.uicomponents.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.RingProgressUpdateListener;

/**
 * A ring that fills clockwise from the top by its progress, 0 to 100; setProgress animates to the
 * new value (RingProgressUpdateListener).
 */
public class RingProgressBarView extends View {

    /**
     * The percent that onDraw draws. setProgress clamps only its animation target, not this public
     * field itself.
     */
    public float mProgress;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private ValueAnimator mAnimator;

    public RingProgressBarView(Context context) {
        this(context, null);
    }

    public RingProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        // The stroke width is 4 dp in pixels; at density 3, for example, it is 12 px.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        if (mAnimator != null) {
            // Cancelling the running animation first means the new one starts from whatever value
            // mProgress has reached, so rapid calls do not run two animators at once.
            mAnimator.cancel();
        }
        // The target is clamped: 130 becomes 100 and -5 becomes 0, while the start is the current
        // mProgress.
        mAnimator = ValueAnimator.ofFloat(mProgress, Math.max(0f, Math.min(100f, progress)));
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(new RingProgressUpdateListener(this));
        mAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke because the stroke is centred on the oval's edge;
        // without the inset, half of it would be cut off at the view's bounds.
        float inset = mPaint.getStrokeWidth() / 2;
        mOval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        mPaint.setColor(Color.parseColor("#FFE0E0E0"));
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(Color.parseColor("#FF3E7BFA"));
        // The arc starts at -90 degrees, which is 12 o'clock. With mProgress 25 it sweeps 90
        // degrees clockwise to 3 o'clock.
        canvas.drawArc(mOval, -90, 360 * mProgress / 100f, false, mPaint);
    }
}
