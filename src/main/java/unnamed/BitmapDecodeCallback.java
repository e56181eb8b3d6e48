package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;

/**
 * Returns the decoded bitmap to the pool and rethrows when reading the source recorded an exception.
 */
public final class BitmapDecodeCallback implements Downsampler.DecodeCallbacks {

  public final RecyclableBufferedInputStream bufferHolder;
  public final ExceptionHolder exceptionHolder;

  public BitmapDecodeCallback(RecyclableBufferedInputStream bufferHolder, ExceptionHolder exceptionHolder) {
    this.bufferHolder = bufferHolder;
    this.exceptionHolder = exceptionHolder;
  }

  @Override
  public final void onObtainBounds() {
    synchronized (bufferHolder) {
      // Lets the mark cover the whole current buffer, so the stream can still be reset after the
      // bounds are read.
      bufferHolder.marklimit = bufferHolder.buf.length;
    }
  }

  @Override
  public final void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
    IOException e = exceptionHolder.exception;
    if (e != null) {
      if (downsampled != null) {
        // Returns the bitmap to the pool before rethrowing, so it is not lost.
        bitmapPool.put(downsampled);
      }
      throw e;
    }
  }
}
