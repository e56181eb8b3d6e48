package com.cyvonex.vipenglish.commonui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The title bar that pages put at their top (the about page, topic history).
 */
public class CommonTitleView extends RelativeLayout {
    public CommonTitleView(Context context) {
        super(context);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
