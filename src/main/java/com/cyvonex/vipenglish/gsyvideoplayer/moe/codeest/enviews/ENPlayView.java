/*
 * Draws a play/pause toggle: a fixed ring, then pause bars and a play triangle whose alphas add up
 * to 255 and swap as mFraction runs from 0 to 1. play and pause both go through animateTo. It
 * ignores a request for the current state, switches the state at once and starts a 300 ms animator
 * that reports through ENPlayViewAnimatorListener.
 */
package com.cyvonex.vipenglish.gsyvideoplayer.moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ENPlayViewAnimatorListener;

/**
 * The start button: a ring with a play triangle, turning into pause bars while playing
 * (mFraction runs 0 to 1 through each change).
 */
public class ENPlayView extends View {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

    public int mCurrentState = STATE_PAUSE;
    /**
     * The view starts at 1 with STATE_PAUSE, so before any animation the triangle is fully shown
     * and the bars are hidden.
     */
    public float mFraction = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void play() {
        animateTo(STATE_PLAY);
    }

    public void pause() {
        animateTo(STATE_PAUSE);
    }

    private void animateTo(int state) {
        // The early return keeps repeated calls from restarting the fade; updateStartImage calls
        // play or pause on every UI change.
        if (mCurrentState == state) return;
        mCurrentState = state;
        // Resetting to 0 makes the new state's shape start invisible: entering STATE_PLAY, the
        // bars get alpha 255·0 = 0 and the triangle 255.
        mFraction = 0;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(300);
        animator.addUpdateListener(new ENPlayViewAnimatorListener(this));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        // Alpha has to be reset to opaque for the ring, because the previous frame left the paint
        // at the triangle's alpha.
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.FILL);
        // While playing the button shows pause bars; otherwise a play triangle. They cross-fade.
        paint.setAlpha((int) (255 * (mCurrentState == STATE_PLAY ? mFraction : 1 - mFraction)));
        // s is 40% of r. The bars span cx−s to cx−s/3 and cx+s/3 to cx+s, each 2s/3 wide with a
        // 2s/3 gap; r = 45 gives s = 18, bars 12 px wide and a 12 px gap.
        float s = r * 0.4f;
        canvas.drawRect(cx - s, cy - s, cx - s / 3, cy + s, paint);
        canvas.drawRect(cx + s / 3, cy - s, cx + s, cy + s, paint);
        paint.setAlpha((int) (255 * (mCurrentState == STATE_PLAY ? 1 - mFraction : mFraction)));
        path.reset();
        // The triangle points right, with its left edge at cx−0.7s and its tip at cx+s on the
        // centre line.
        path.moveTo(cx - s * 0.7f, cy - s);
        path.lineTo(cx + s, cy);
        path.lineTo(cx - s * 0.7f, cy + s);
        path.close();
        canvas.drawPath(path, paint);
    }
}
