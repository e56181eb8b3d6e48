/*
 * Layout that, when created with an Activity context, passes that Activity to nk0.a and then fits
 * to system windows, so its padding accounts for system window insets.
 */
package com.cyvonex.vipenglish.commonui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.nk0;

/**
 * 全面屏
 */
public class FullScreenView extends RelativeLayout {
    public FullScreenView(Context context) {
        this(context, null);
    }

    public FullScreenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if(context instanceof Activity){
            nk0.a((Activity) context);
        }
        setFitsSystemWindows(true);
    }
}
