/*
 * Stand-in for com.lihang.ShadowLayout (lihangleo2 ShadowLayout, JitPack only, not served): a
 * frame around a button that draws its shadow; here only the shown/hidden state of the shadow,
 * kept as a slight elevation.
 */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShadowHidden(boolean hidden) {
        setElevation(hidden ? 0f : 4f);
    }
}
