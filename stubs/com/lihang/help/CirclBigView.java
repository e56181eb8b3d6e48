/*
 * Stand-in for lihang SmartLoadingView's circle view (com.lihang.help.CirclBigView, JitPack only,
 * not served): the view whose growing circle leads to the next screen. Its callers only name it.
 */
package com.lihang.help;

import android.content.Context;
import android.view.View;

public class CirclBigView extends View {
    public CirclBigView(Context context) {
        super(context);
    }
}
