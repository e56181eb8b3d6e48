/*
 * Clips the children by wrapping dispatchDraw in a rounded-rectangle clip path that is rebuilt on
 * every draw from the current size and radius. The view's own background is drawn before
 * dispatchDraw, so it stays unclipped.
 */
package com.cyvonex.vipenglish.commonui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose children are clipped to rounded corners of the given radius (px).
 */
public class CornerRelativeLayout extends RelativeLayout {
    /**
     * Reused across draws and reset each time, so no Path is allocated per frame.
     */
    private final Path path = new Path();
    /**
     * A radius of 0 or less draws the children without any clip.
     */
    private int radius;

    public CornerRelativeLayout(Context context) {
        super(context);
    }

    public CornerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // Requests a redraw so the new radius takes effect.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (radius <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // Restoring to the saved count undoes the clip, so it does not carry into drawing after
        // the children.
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
