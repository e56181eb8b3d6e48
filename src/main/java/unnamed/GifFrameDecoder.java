/*
 * Glide ResourceDecoder that accepts any source. It turns a GifDecoder into the frame returned by
 * getNextFrame and wraps that bitmap in a BitmapResource tied to the given pool. The requested
 * width, height and options are ignored.
 */
package unnamed;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class GifFrameDecoder implements ResourceDecoder {
    public final BitmapPool bitmapPool;

    @Override
    public final boolean handles(Object obj, Options decodeOptions) {
        return true;
    }

    public GifFrameDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options decodeOptions) {
        return BitmapResource.obtain(((GifDecoder) obj).getNextFrame(), this.bitmapPool);
    }
}
