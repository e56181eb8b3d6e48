/*
 * A seek bar with three looks (default, big selected and small selected) that swaps its thumb and
 * progress drawables and can draw one marker dot. setProgressUI is the central step. It forces the
 * default state when touch is off and picks drawables for the state. For the small state it posts
 * progressBarRun after 2000 ms via setDefaultState, while the big state cancels that pending post.
 * onDraw reads mDuration, mShowPoint and mState to place and colour the dot, so both setDuration
 * and setShowPoint must be called before the dot appears. onTouchEvent ignores every touch while
 * touch is false.
 */
package com.cyvonex.app.media.media.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.cyvonex.app.media.R;

import unnamed.DpConverter;
import unnamed.DelayedStarter;

@SuppressLint("AppCompatCustomView")
public class VlogSeekBar extends androidx.appcompat.widget.AppCompatSeekBar {

    /**
     * Values checked by setProgressUI and onDraw; any other value falls through to the default
     * branch in both.
     */
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_SELECT_BIG = 1;
    public static final int STATE_SELECT_SMALL = 2;

    /**
     * When false, touches are ignored and setProgressUI always falls back to STATE_DEFAULT.
     */
    private boolean touch = true;

    private final Runnable progressBarRun = new DelayedStarter(this, 8);

    /**
     * Bound to the looper of the thread that builds the view; progressBarRun is posted to and
     * removed from this handler.
     */
    private final Handler mHandler = new Handler();
    private final Drawable mSelectProgressDrawable;
    private final Drawable mDefaultProgressDrawable;
    private final Drawable mSelectThumbDrawable;
    private final Drawable mSelectSecondThumbDrawable;
    private final Drawable mDefaultThumbDrawable;
    private Paint mNodeFgPaint;

    /**
     * Used as a divisor in onDraw, so the dot is drawn only while it is above zero.
     */
    private long mDuration;
    private int mState;
    private boolean mShowPoint;

    public VlogSeekBar(Context context) {

        this(context, null);
    }


    public VlogSeekBar(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public VlogSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        mSelectProgressDrawable = ContextCompat.getDrawable(context, R.drawable.dk_media_media_vlog_video_seek_progress);
        mDefaultProgressDrawable = ContextCompat.getDrawable(context, R.drawable.dk_media_media_vlog_video_seek_progress_default);
        mSelectThumbDrawable = ContextCompat.getDrawable(context, R.drawable.vlog_player_progress_thumb_pressed);
        mSelectSecondThumbDrawable = ContextCompat.getDrawable(context, R.drawable.vlog_player_progress_thumb_normal);
        mDefaultThumbDrawable = ContextCompat.getDrawable(context, R.drawable.vlog_player_progress_thumb_null);

        mNodeFgPaint = new Paint();
        mNodeFgPaint.setAntiAlias(true);
    }

    public static void resetProgress(VlogSeekBar vlogSeekBar) {
        vlogSeekBar.resetProgressUi();
    }

    private void resetProgressUi() {
        this.setProgressUI(STATE_DEFAULT);
    }

    public boolean isTouch() {

        return touch;
    }


    @Override public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDuration > 0 && mShowPoint) {
            // Horizontal position of the dot as a fraction of width: with mDuration 58200 and
            // width 600, off is 0.5 × 600 = 300 px. A duration below 29100 puts it past the right
            // edge.
            float off = (29100f / mDuration) * getWidth();
            int radius;
            if (mState == STATE_SELECT_BIG) {
                //画一个白色点
                mNodeFgPaint.setColor(Color.parseColor("#F8FAFC"));
                radius = DpConverter.dp2px(getContext(), 2.0F);
            } else if (mState == STATE_SELECT_SMALL) {
                //画一个白色点
                mNodeFgPaint.setColor(Color.parseColor("#F8FAFC"));
                radius = DpConverter.dp2px(getContext(), 1.0F);
            } else {
                radius = DpConverter.dp2px(getContext(), 1.0F);
                mNodeFgPaint.setColor(Color.parseColor("#A2B1C3"));
            }
            // Shifting the centre right by radius puts the dot's left edge at off; it is centred
            // vertically.
            canvas.drawCircle(off + radius, getHeight() / 2f, radius, mNodeFgPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility") @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuit skips super entirely when touch is false, so no dragging or seeking
        // happens.
        return touch && super.onTouchEvent(event);
    }

    public void setDefaultState() {
        // Earlier posts are not removed here; setProgressUI removes them before calling this in
        // the small state.
        mHandler.postDelayed(progressBarRun, 2000);
    }


    public void setDuration(long duration) {
        mDuration = duration;
    }


    public void setProgressUI(int s) {
        setProgressUI(s, true);
    }

    public void setShowPoint(boolean showPoint) {
        this.mShowPoint = showPoint;
    }


    public void setTouch(boolean touch) {
        this.touch = touch;
        // Toggling touch also resets the visuals to default.
        this.setProgressUI(STATE_DEFAULT);
    }

    public void setProgressUI(int s, boolean delay) {
        if (!isTouch()) {
            // 0 is STATE_DEFAULT, so a disabled bar never shows a selected look.
            s = 0;
        }
        if (s == STATE_SELECT_BIG) {
            setThumb(mSelectThumbDrawable);
            setProgressDrawable(mSelectProgressDrawable);
            // Both selected states zero the thumb offset; the default branch leaves it as it was.
            setThumbOffset(0);
            setSelected(true);
            // Cancelling the pending run keeps the big look until another setProgressUI call.
            mHandler.removeCallbacks(progressBarRun);
        } else if (s == STATE_SELECT_SMALL) {
            setThumb(mSelectSecondThumbDrawable);
            setProgressDrawable(mSelectProgressDrawable);
            setThumbOffset(0);
            setSelected(false);
            mHandler.removeCallbacks(progressBarRun);
            // With delay false the small look stays without a scheduled run.
            if (delay) {
                setDefaultState();
            }
        } else {
            setThumb(mDefaultThumbDrawable);
            setProgressDrawable(mDefaultProgressDrawable);
            setSelected(false);
        }
        // Setting 0 and then the old value makes the newly assigned progress drawable pick up the
        // level; setting the same value alone would change nothing.
        int progress = getProgress();
        setProgress(0);
        setProgress(progress);
        // Stores the state after forcing, so onDraw colours the dot by the state actually shown.
        mState = s;
        invalidate();
    }
}
