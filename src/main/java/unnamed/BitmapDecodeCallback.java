/*
 * Hooks into Glide's Downsampler decode. After the bounds are read it fixes the buffered stream's
 * mark limit. After decoding it asks the source stream whether an IOException was captured while
 * reading. If one was, any decoded bitmap is put back into the pool and that exception is thrown.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;

import java.io.IOException;

/**
 * Returns the decoded bitmap to the pool and rethrows when reading the source recorded an exception.
 */
public final class BitmapDecodeCallback implements Downsampler.DecodeCallbacks {

  public final RecyclableBufferedInputStream bufferHolder;
  public final ExceptionPassthroughInputStream exceptionHolder;

  public BitmapDecodeCallback(RecyclableBufferedInputStream bufferHolder, ExceptionPassthroughInputStream exceptionHolder) {
    this.bufferHolder = bufferHolder;
    this.exceptionHolder = exceptionHolder;
  }

  @Override
  public final void onObtainBounds() {
    bufferHolder.fixMarkLimit();
  }

  @Override
  public final void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
    IOException e = exceptionHolder.getException();
    if (e != null) {
      if (downsampled != null) {
        // The bitmap goes back to the pool before the throw, so its memory can be reused instead
        // of being held by a decode that is failing.
        bitmapPool.put(downsampled);
      }
      throw e;
    }
  }
}
