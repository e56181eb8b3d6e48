/*
 * FrameLayout that calls one optional listener every time it finishes drawing its children, on
 * each draw pass rather than once, so a listener wanting a single call has to unset itself.
 */
package com.cyvonex.app.framework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 布局绘制结束后的回调
 */
public class DispatchDrawWrapView extends FrameLayout {

    public interface DispatchDrawEndListener{
        void onDispatchDrawEnd();
    }

    private DispatchDrawEndListener dispatchDrawEndListener;

    public DispatchDrawWrapView(@NonNull Context context) {
        super(context);
    }

    public DispatchDrawWrapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DispatchDrawWrapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The children are drawn to the canvas before the listener is told.
        super.dispatchDraw(canvas);
        if (dispatchDrawEndListener!=null){
            dispatchDrawEndListener.onDispatchDrawEnd();
        }
    }

    /**
     * Null stops the callbacks; a new listener replaces the old one.
     */
    public void setDispatchDrawEndListener(DispatchDrawEndListener dispatchDrawEndListener) {
        this.dispatchDrawEndListener = dispatchDrawEndListener;
    }
}
