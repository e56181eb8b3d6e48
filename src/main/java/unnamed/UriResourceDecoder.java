/*
 * Glide decoder that turns an android.resource Uri into a bitmap resource: the wrapped
 * ResourceDrawableDecoder loads the drawable at the requested size, and DrawableConverter.toBitmap
 * renders it using the BitmapPool. Glide checks handles before calling decode, so decode only
 * receives Uris of that scheme.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.load.Options;

public final class UriResourceDecoder implements ResourceDecoder {
  public final BitmapPool bitmapPool;
  public final ResourceDrawableDecoder loader;

  public UriResourceDecoder(ResourceDrawableDecoder resourceLoader, BitmapPool bitmapPool) {
    this.loader = resourceLoader;
    this.bitmapPool = bitmapPool;
  }

  @Override // com.bumptech.glide.load.ResourceDecoder
  public final Resource decode(Object obj, int width, int height, Options decodeOptions) {
    Uri uri = (Uri) obj;
    Resource resource = this.loader.decode(uri, width, height, decodeOptions);
    // A null result from the drawable decoder is passed through as null, which Glide treats as
    // this decoder declining the source.
    return resource == null ? null : DrawableConverter.toBitmap(this.bitmapPool,
            (Drawable) ((DrawableResource) resource).get(), width, height);
  }

  @Override // com.bumptech.glide.load.ResourceDecoder
  public final boolean handles(Object obj, Options decodeOptions) {
    // Only the android.resource scheme is accepted; Uris with any other scheme are left to other
    // decoders.
    return "android.resource".equals(((Uri) obj).getScheme());
  }
}
