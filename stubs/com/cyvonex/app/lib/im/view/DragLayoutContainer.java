/*
 * Stand-in for the IM library's drag container (com.cyvonex.app.lib.im, not served), written from
 * its touch and animation listeners in unnamed: a child is dragged within the container and, on
 * release, slides to the nearer side.
 */
package com.cyvonex.app.lib.im.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.DragLayoutAnimListener;
import unnamed.DragTouchListener;

public class DragLayoutContainer extends FrameLayout {
    public boolean allowAutoMoveToSide = true;

    public DragLayoutContainer(Context context) {
        super(context);
    }

    public DragLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnTouchListener(new DragTouchListener(this));
    }

    /** Moves the child by the drag's delta, kept inside the container. */
    public void moveContentView(View view, float deltaX, float deltaY) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.leftMargin = clamp(params.leftMargin + (int) deltaX, getWidth() - view.getWidth());
        params.topMargin = clamp(params.topMargin + (int) deltaY, getHeight() - view.getHeight());
        view.requestLayout();
    }

    /** Slides the child to the left or right edge, whichever its centre is nearer. */
    public void moveToSide(View view) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        int target = params.leftMargin + view.getWidth() / 2 < getWidth() / 2 ? 0 : Math.max(0, getWidth() - view.getWidth());
        ValueAnimator animator = ValueAnimator.ofInt(params.leftMargin, target);
        animator.addUpdateListener(new DragLayoutAnimListener(this, params, view));
        animator.start();
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }
}
