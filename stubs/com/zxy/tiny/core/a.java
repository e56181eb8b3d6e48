/*
 * Stand-in for Tiny's bitmap compression com.zxy.tiny.core.a (its name as the callers give it):
 * k() compresses the source bitmap (b) at once: a bitmap larger than MAX_SIDE on its longer side
 * is scaled down to it, keeping its aspect ratio.
 */
package com.zxy.tiny.core;

import android.graphics.Bitmap;

public class a {
    public static final int MAX_SIDE = 1280;

    public CompressEngine.SourceType a;
    public Object b;

    public BitmapResult k() {
        Bitmap source = (Bitmap) b;
        int longer = Math.max(source.getWidth(), source.getHeight());
        BitmapResult result = new BitmapResult();
        if (longer <= MAX_SIDE) {
            result.bitmap = source;
        } else {
            float scale = (float) MAX_SIDE / longer;
            result.bitmap = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                    Math.max(1, Math.round(source.getHeight() * scale)), true);
        }
        result.success = true;
        return result;
    }

    public static class BitmapResult {
        public boolean success;
        public Bitmap bitmap;
    }
}
