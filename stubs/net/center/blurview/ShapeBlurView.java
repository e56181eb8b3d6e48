/*
 * Stand-in for ShapeBlurView (net.center.blurview, not served): a view that in the library blurs
 * what lies behind it. Here it covers that area with a plain translucent white, which keeps text
 * above it readable.
 */
package net.center.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {
    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xB3FFFFFF);
    }
}
