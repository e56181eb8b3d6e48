/*
 * Stand-in for ShapeBlurView's blur engine interface (net.center.blurview, not served): prepare
 * sets up a blur of the given radius for a buffer (false when it cannot), blur draws the input's
 * blur into the output, release frees what prepare set up.
 */
package net.center.blurview.impl;

import android.content.Context;
import android.graphics.Bitmap;

public interface BlurImpl {
    boolean prepare(Context context, Bitmap buffer, float radius);

    void blur(Bitmap input, Bitmap output);

    void release();
}
