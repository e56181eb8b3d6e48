/*
 * Glide downsample strategy that scales to cover both target sides and rounds the sample size for
 * quality.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class QualityDownsampleStrategy extends DownsampleStrategyBase {
    @Override
    public final float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        // The larger ratio wins: a 1000x500 source and a 200x200 target give max(0.2, 0.4) = 0.4,
        // which yields 400x200.
        return Math.max((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);
    }

    @Override
    public final DownsampleStrategy.SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        return DownsampleStrategy.SampleSizeRounding.QUALITY;
    }
}
