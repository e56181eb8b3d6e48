package com.cyvonex.app.utils.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.VideoView;

/**
 * A guide's video view, as its size listener (unnamed/VideoSizeChangeListener) reads it: the
 * screen's size, the video's ratios to it, the size laid out and the navigation bar's height.
 */
public class GuideVideoView extends VideoView {
    public int screenWidth;
    public int screenHeight;
    public float ratioW;
    public float ratioH;
    public int mLayoutWidth;
    public int mLayoutHeight;

    public GuideVideoView(Context context) {
        super(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
