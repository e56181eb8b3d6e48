/*
 * Puts a view inside a new DispatchDrawWrapView carrying the given draw-end listener and returns
 * the wrapper.
 */
package com.cyvonex.app.framework.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * 添加dispatch回调包裹视图
 */
public final class DispatchDrawWrapUtils {


    public static DispatchDrawWrapView wrapWithDispatchDraw(View view, DispatchDrawWrapView.DispatchDrawEndListener dispatchDrawEndListener){
        DispatchDrawWrapView parent = new DispatchDrawWrapView(view.getContext());
        parent.setDispatchDrawEndListener(dispatchDrawEndListener);

        /* 包裹视图的宽高走原视图 */
        if (view.getLayoutParams()!=null) {
            parent.setLayoutParams(view.getLayoutParams());
        }

        // The view must not already have a parent, or addView throws; it fills the wrapper, which
        // has taken the view's own layout params.
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return parent;
    }

}
