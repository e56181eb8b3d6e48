/*
 * Turns vertical drags over the target child into header and target offsets, then hands each
 * release to an animation. The drag state lives in public fields (mFrom, mCurrentTargetOffsetTop,
 * mOriginalOffsetTop, mStartingScale, mRefreshing, mNotify, mLoadMore) that the animation and
 * listener objects built with this layout read and write, so those fields are shared state.
 * onInterceptTouchEvent records where the gesture starts and claims the move. onTouchEvent then
 * moves the header and target together through setTargetOffsetTopAndBottom, or sets pushDistance
 * for onLayout to lift the target. On release, setRefreshing(true, true), animateToStart or
 * animatePush takes over.
 */
package com.cyvonex.app.framework.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import unnamed.SwipeRefreshAnimation;

/**
 * A layout around one scrolling child (the target) with a header above it. Pulled down at the
 * target's top, the header follows; let go past the header's height it moves to its refresh place
 * (SpinnerOffsetAnimation) and tells OnPullRefreshListener (RefreshAnimationListener), until
 * setRefreshing(false) moves it back. Pushed up at the target's end past the footer height, the
 * target stays lifted and OnPushLoadMoreListener loads more (LoadMoreAnimatorListener), until
 * setLoadMore(false).
 */
public class SuperSwipeRefreshLayout extends ViewGroup {

    /**
     * Finger travel is halved before use, so a 240 px move gives a drag of 120 px.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Milliseconds for each header and push animation started here.
     */
    private static final int ANIMATE_DURATION = 200;

    public OnPullRefreshListener mListener;
    public OnPushLoadMoreListener mOnPushLoadMoreListener;
    public boolean mRefreshing;
    public boolean mNotify;
    public boolean mLoadMore;
    public boolean mScale;
    public boolean mUsingCustomStart;
    public boolean usingDefaultHeader = true;
    public boolean isProgressEnable = true;
    /**
     * The drag, in pixels, that arms a refresh; the constructor sets it to the header height.
     */
    public float mSpinnerFinalOffset;
    public float mStartingScale;
    /**
     * The header's top at rest is -headerHeight, so the header sits just above the layout;
     * mCurrentTargetOffsetTop is its top now.
     */
    public int mOriginalOffsetTop;
    public int mCurrentTargetOffsetTop;
    /**
     * The header top an animation starts from, captured just before each start.
     */
    public int mFrom;
    public final FrameLayout mHeadViewContainer;
    public final CircleProgressView defaultProgressView;

    /**
     * 50 dp in pixels, e.g. 150 at density 3; footerHeight has the same value.
     */
    private final int headerHeight;
    private final int footerHeight;
    private View mTarget;
    /**
     * How far the target is lifted above its rest place; onLayout subtracts it.
     */
    private int pushDistance;
    /**
     * Y of the gesture's down event, or -1 when no gesture is being tracked.
     */
    private float initialY = -1;

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();
    }

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (50 * density);
        footerHeight = (int) (50 * density);
        mSpinnerFinalOffset = headerHeight;
        mOriginalOffsetTop = mCurrentTargetOffsetTop = -headerHeight;
        mHeadViewContainer = new FrameLayout(context);
        defaultProgressView = new CircleProgressView(context);
        // The default ring is a square three quarters of the header height on each side.
        mHeadViewContainer.addView(defaultProgressView, new FrameLayout.LayoutParams(headerHeight * 3 / 4, headerHeight * 3 / 4, 0x11));
        // Hidden until a downward drag or setRefreshing(true) shows it.
        mHeadViewContainer.setVisibility(View.GONE);
        addView(mHeadViewContainer);
    }

    /** Replaces the default header with the caller's view. */
    public void setHeaderView(View child) {
        // Cleared so that setAnimationProgress and animateToStart leave the custom view's scale
        // alone.
        usingDefaultHeader = false;
        mHeadViewContainer.removeAllViews();
        mHeadViewContainer.addView(child, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, 0x50));
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        mListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        mOnPushLoadMoreListener = listener;
    }

    /**
     * Returns the first child that is not the header, searching once and caching the result; the
     * header is added in the constructor, so the target comes after it.
     */
    private View target() {
        if (mTarget == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != mHeadViewContainer) {
                    mTarget = getChildAt(i);
                    break;
                }
            }
        }
        return mTarget;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (target() != null) {
            // The target fills the padded area exactly; the header gets the same width and
            // headerHeight as its height.
            mTarget.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        mHeadViewContainer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // At rest mCurrentTargetOffsetTop is -headerHeight, so the target sits at the top padding;
        // pulled 40 px the target moves down 40, and pushed 60 px it moves up 60.
        int top = getPaddingTop() + mCurrentTargetOffsetTop + headerHeight - pushDistance;
        if (target() != null) {
            mTarget.layout(left, top, left + mTarget.getMeasuredWidth(), top + mTarget.getMeasuredHeight());
        }
        // The header ignores the top padding: its bottom edge is at mCurrentTargetOffsetTop +
        // headerHeight, which is 0 at rest.
        mHeadViewContainer.layout(left, mCurrentTargetOffsetTop, left + mHeadViewContainer.getMeasuredWidth(), mCurrentTargetOffsetTop + headerHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // No gesture is taken while the layout is disabled, while a refresh or load runs, or when
        // there is no target.
        if (!isEnabled() || mRefreshing || mLoadMore || target() == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            initialY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && initialY >= 0) {
            float dy = ev.getY() - initialY;
            // Claims the move only when dragging down with the target at its top, or up with the
            // target at its end and a load-more listener set; otherwise the child keeps scrolling.
            return (dy > 0 && !mTarget.canScrollVertically(-1)) || (dy < 0 && !mTarget.canScrollVertically(1) && mOnPushLoadMoreListener != null);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a start recorded by onInterceptTouchEvent there is nothing to measure the drag
        // against.
        if (mRefreshing || mLoadMore || initialY < 0) {
            return false;
        }
        int drag = (int) ((ev.getY() - initialY) * DRAG_RATE);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (drag > 0) {
                    mHeadViewContainer.setVisibility(View.VISIBLE);
                    setAnimationProgress(Math.min(1f, drag / mSpinnerFinalOffset));
                    // The argument is a delta: the wanted top (rest plus drag, capped at two
                    // header heights) minus the current top. With rest at -150, a drag of 60 from
                    // rest gives 60 and a top of -90; a following drag of 80 gives 20 and a top of
                    // -70.
                    setTargetOffsetTopAndBottom(mOriginalOffsetTop + Math.min(drag, headerHeight * 2) - mCurrentTargetOffsetTop, true);
                    if (mListener != null) {
                        // True once the drag reaches mSpinnerFinalOffset, meaning a release now
                        // would refresh.
                        mListener.onPullEnable(drag >= mSpinnerFinalOffset);
                    }
                } else if (mOnPushLoadMoreListener != null) {
                    // Pushes are capped at two footer heights; requestLayout lets onLayout apply
                    // the lift.
                    pushDistance = Math.min(-drag, footerHeight * 2);
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Forgets the start so the next gesture needs a fresh down event.
                initialY = -1;
                if (drag > 0) {
                    if (drag >= mSpinnerFinalOffset) {
                        // A release at or past the threshold starts the refresh with notify true;
                        // a shorter pull clears the flag and sends the header back.
                        setRefreshing(true, true);
                    } else {
                        mRefreshing = false;
                        animateToStart();
                    }
                } else if (pushDistance > 0) {
                    // Settles at footerHeight when pushed at least that far, otherwise drops back
                    // to 0.
                    animatePush(pushDistance >= footerHeight ? footerHeight : 0);
                }
                return true;
            default:
                // Other actions are consumed so the rest of the gesture keeps arriving here.
                return true;
        }
    }

    /**
     * Starting shows the header at full scale and animates with notify false; stopping only acts
     * while a refresh runs.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && !mRefreshing) {
            mHeadViewContainer.setVisibility(View.VISIBLE);
            setAnimationProgress(1f);
            setRefreshing(true, false);
        } else if (!refreshing && mRefreshing) {
            mRefreshing = false;
            // Ends the ring's spin loop in CircleProgressView.run.
            defaultProgressView.setOnDraw(false);
            animateToStart();
        }
    }

    private void setRefreshing(boolean refreshing, boolean notify) {
        mRefreshing = refreshing;
        mNotify = notify;
        // The spinner animation starts from wherever the header is now.
        mFrom = mCurrentTargetOffsetTop;
        Animation animation = new SpinnerOffsetAnimation(this);
        animation.setDuration(ANIMATE_DURATION);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setAnimationListener(new RefreshAnimationListener(this));
        // Cancels any running header animation before the new one starts.
        mHeadViewContainer.clearAnimation();
        mHeadViewContainer.startAnimation(animation);
    }

    private void animateToStart() {
        mFrom = mCurrentTargetOffsetTop;
        // The scale to shrink from: the ring's current scale, or 1 for a custom header.
        mStartingScale = usingDefaultHeader ? defaultProgressView.getScaleX() : 1f;
        Animation animation = new SwipeRefreshAnimation(this);
        animation.setDuration(ANIMATE_DURATION);
        animation.setAnimationListener(new RefreshAnimationListener(this));
        mHeadViewContainer.clearAnimation();
        mHeadViewContainer.startAnimation(animation);
    }

    private void animatePush(int offset) {
        // Animates pushDistance from its current value to offset, laying the target out again on
        // each frame.
        ValueAnimator animator = ValueAnimator.ofInt(pushDistance, offset);
        animator.setDuration(ANIMATE_DURATION);
        animator.addUpdateListener(a -> {
            pushDistance = (Integer) a.getAnimatedValue();
            requestLayout();
        });
        animator.addListener(new LoadMoreAnimatorListener(this, offset));
        animator.start();
    }

    /** Ends loading more: the target drops back. */
    public void setLoadMore(boolean loadMore) {
        // Only ends a running load; passing true does nothing.
        if (!loadMore && mLoadMore) {
            animatePush(0);
        }
    }

    public void resetTargetLayout() {
        pushDistance = 0;
        requestLayout();
    }

    public void setAnimationProgress(float progress) {
        if (usingDefaultHeader) {
            defaultProgressView.setScaleX(progress);
            defaultProgressView.setScaleY(progress);
        }
    }

    public void moveToStart(float interpolatedTime) {
        // Moves linearly from mFrom to the rest top: going from -30 to a rest of -150, a time of
        // 0.5 gives -90. The difference from the header's current top is passed on as a delta.
        int targetTop = mFrom + (int) ((mOriginalOffsetTop - mFrom) * interpolatedTime);
        setTargetOffsetTopAndBottom(targetTop - mHeadViewContainer.getTop(), false);
    }

    public void setTargetOffsetTopAndBottom(int offset, boolean requiresUpdate) {
        // Keeps the header drawn over the target; target() is cached, so this reorder does not
        // change which child is the target.
        mHeadViewContainer.bringToFront();
        // Header and target move by the same delta, and the header's new top becomes the current
        // offset.
        mHeadViewContainer.offsetTopAndBottom(offset);
        if (target() != null) {
            mTarget.offsetTopAndBottom(offset);
        }
        mCurrentTargetOffsetTop = mHeadViewContainer.getTop();
        if (requiresUpdate) {
            invalidate();
        }
        updateListenerCallBack();
    }

    public void updateListenerCallBack() {
        if (mListener != null) {
            // Distance from rest: 0 at rest, and 60 for a header moved 60 px down.
            mListener.onPullDistance(mCurrentTargetOffsetTop - mOriginalOffsetTop);
        }
    }

    /** The default header: a ring that turns while a refresh runs. */
    public static class CircleProgressView extends View implements Runnable {
        /**
         * Stroke paint for the ring, 4 dp wide.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();
        private boolean onDraw;
        private int angle;

        public CircleProgressView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
            paint.setColor(Color.parseColor("#FF3E7BFA"));
        }

        public void setOnDraw(boolean onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public void run() {
            while (onDraw) {
                // Turns 10 degrees every 30 ms, a full turn in 36 steps or about 1.08 s;
                // postInvalidate may be called off the UI thread.
                angle = (angle + 10) % 360;
                postInvalidate();
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        @Override
        public void onDraw(Canvas canvas) {
            float inset = paint.getStrokeWidth();
            // Inset by the stroke width so the stroke is not clipped at the edges; the arc spans
            // 270 of 360 degrees, starting at angle.
            oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
            canvas.drawArc(oval, angle, 270, false, paint);
        }
    }
}
