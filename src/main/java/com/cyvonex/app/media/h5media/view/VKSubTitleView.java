/*
 * Stacks two centred subtitle lines vertically. The constructor builds both through line(), which
 * adds each view to this layout as it is made, so the 16sp first line sits above the 13sp second
 * one. Callers fill the texts through the two getters.
 */
package com.cyvonex.app.media.h5media.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The vlog player's two subtitle lines: the first (English) above the second (Chinese), centred.
 */
public class VKSubTitleView extends LinearLayout {
    private final TextView firstTitle;
    private final TextView secondTitle;

    public VKSubTitleView(Context context) {
        this(context, null);
    }

    public VKSubTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        firstTitle = line(context, 16);
        secondTitle = line(context, 13);
    }

    /**
     * Builds one full-width line and appends it as the next child, so the call order fixes the
     * line order. The black shadow keeps the white text visible on light backgrounds.
     */
    private TextView line(Context context, int sp) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setShadowLayer(2, 0, 1, Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public TextView getFirstTitle() {
        return firstTitle;
    }

    public TextView getSecondTitle() {
        return secondTitle;
    }
}
