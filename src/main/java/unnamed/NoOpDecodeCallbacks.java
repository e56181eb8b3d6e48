package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

/** A decode callback that does nothing. */
public final class NoOpDecodeCallbacks implements Downsampler.DecodeCallbacks {
  /**
   * Both callbacks return without side effects, so bounds and the decoded bitmap are left as the
   * downsampler produced them.
   */
  @Override
  public void onObtainBounds() {
    // Do nothing.
  }

  @Override
  public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) {
    // Do nothing.
  }
}
