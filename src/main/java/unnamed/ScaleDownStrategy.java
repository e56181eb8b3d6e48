/*
 * Glide downsample strategy whose rounding mode and scale both depend on the preferQuality flag
 * inherited from the base class.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Scales the image so that it fits within the requested dimensions. Unless {@code preferQuality}
 * is set, only power-of-two down-sampling is used.
 */
public final class ScaleDownStrategy extends DownsampleStrategyBase {

  @Override
  public DownsampleStrategy.SampleSizeRounding getSampleSizeRounding(
      int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
    return preferQuality ? DownsampleStrategy.SampleSizeRounding.QUALITY
        : DownsampleStrategy.SampleSizeRounding.MEMORY;
  }

  @Override
  public float getScaleFactor(
      int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
    if (preferQuality) {
      // Takes the smaller ratio so that both sides fit: 1000x800 into 300x300 gives min(0.3,
      // 0.375) = 0.3.
      float widthPercentage = requestedWidth / (float) sourceWidth;
      float heightPercentage = requestedHeight / (float) sourceHeight;
      return Math.min(widthPercentage, heightPercentage);
    }
    int maxIntegerFactor =
        Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
    // Example, 1000x800 to 300x300: the factors are 2 and 3, highestOneBit(3) is 2, and the scale
    // is 0.5; a factor of 0, when the request is larger than the source, keeps the scale at 1.
    return maxIntegerFactor != 0 ? 1f / Integer.highestOneBit(maxIntegerFactor) : 1f;
  }
}
