/*
 * Adapts Glide's UnitBitmapDecoder as a ResourceDecoder from Bitmap to Bitmap that claims every
 * source and hands each decode to a fresh UnitBitmapDecoder.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder;
import com.bumptech.glide.load.Options;

public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {

  @Override
  public boolean handles(Bitmap source, Options options) {
    // Returns true for any bitmap and options, so Glide never skips this decoder for this source
    // type.
    return true;
  }

  @Override
  public Resource<Bitmap> decode(Bitmap source, int width, int height, Options options) {
    return new UnitBitmapDecoder().decode(source, width, height, options); // Glide's own, which never recycles the source
  }
}
