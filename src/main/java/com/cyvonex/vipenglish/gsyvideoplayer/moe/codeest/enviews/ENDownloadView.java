/*
 * Draws a white stroked loading indicator whose look depends only on mCurrentState and mFraction,
 * which onDraw reads. start runs a 300 ms intro animator with a DownloadAnimatorListener attached
 * as both update and lifecycle listener. downloadAnim runs an endless one-second linear animator.
 * reset tears down whichever animator is current and blanks the view.
 */
package com.cyvonex.vipenglish.gsyvideoplayer.moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.DownloadAnimatorListener;

/**
 * The loading sign: a ring that grows in (state 0), then an arc that runs round it (state 1) until
 * reset.
 */
public class ENDownloadView extends View {
    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_NONE = -1;

    public int mCurrentState = STATE_NONE;
    public float mFraction;
    private ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 3 dp: on a density-2 screen that is 3 × 2.0 = 6 px.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void start() {
        // A running animator is cancelled first so the older one stops driving the view.
        if (animator != null) animator.cancel();
        mCurrentState = STATE_PRE;
        animator = ValueAnimator.ofFloat(0, 1).setDuration(300);
        DownloadAnimatorListener listener = new DownloadAnimatorListener(this);
        animator.addUpdateListener(listener);
        animator.addListener(listener);
        animator.start();
    }

    public void downloadAnim() {
        // Repeats until reset cancels it, and runs linear so the arc turns at a constant speed,
        // since onDraw maps mFraction 0 to 1 onto a full turn.
        animator = ValueAnimator.ofFloat(0, 1).setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new DownloadAnimatorListener(this));
        animator.start();
    }

    public void reset() {
        if (animator != null) {
            // The listeners are removed before cancel, so the cancel and end callbacks reach no
            // listener.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
        mCurrentState = STATE_NONE;
        mFraction = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is 80% of half the smaller side: a 100×60 view gives centre (50, 30) and r =
        // 30 × 0.8 = 24.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.8f;
        if (mCurrentState == STATE_PRE) {
            // Growing ring: at mFraction 0.5 the radius is half of r.
            canvas.drawCircle(cx, cy, r * mFraction, paint);
        } else if (mCurrentState == STATE_DOWNLOADING) {
            oval.set(cx - r, cy - r, cx + r, cy + r);
            // A quarter-circle arc that starts at 12 o'clock (−90°) when mFraction is 0 and is
            // turned clockwise by 360·mFraction degrees; at 0.25 it starts at 0°, which is 3
            // o'clock.
            canvas.drawArc(oval, 360 * mFraction - 90, 90, false, paint);
        }
    }
}
