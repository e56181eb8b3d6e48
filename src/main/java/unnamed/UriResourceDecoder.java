package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.ResourceLoader;

/**
 * Decodes only android.resource URIs, converting through the bitmap pool at the requested size.
 */
public final class UriResourceDecoder implements ResourceDecoder {
  public final BitmapPool bitmapPool;
  public final ResourceLoader loader;

  public UriResourceDecoder(ResourceLoader resourceLoader, BitmapPool bitmapPool) {
    this.loader = resourceLoader;
    this.bitmapPool = bitmapPool;
  }

  @Override // com.bumptech.glide.load.ResourceDecoder
  public final Resource decode(Object obj, int width, int height, DecodeOptions decodeOptions) {
    Uri uri = (Uri) obj;
    // The loader's result must be a DrawableResource. A null result returns null, which Glide
    // treats as not decoded.
    Resource resource = this.loader.load(uri, decodeOptions);
    return resource == null ? null : DrawableConverter.toBitmap(this.bitmapPool,
            (Drawable) ((DrawableResource) resource).get(), width, height);
  }

  @Override // com.bumptech.glide.load.ResourceDecoder
  public final boolean handles(Object obj, DecodeOptions decodeOptions) {
    return "android.resource".equals(((Uri) obj).getScheme());
  }
}
