/*
 * Reads orientation from the file descriptor returned by a() on the i object. It goes through a
 * new FileInputStream wrapped in an h, and that h shares the ArrayPool that is also passed to the
 * parser. On success and on any throwable it calls b() on the h and a() on the i, and the
 * throwable is rethrown unchanged.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.i;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.h;

import java.io.FileInputStream;
import java.io.IOException;

public final class g implements ImageHeaderParserUtils$OrientationReader {
	
	public final i a;
	public final ArrayPool b;
	
	public g(i fileRewinder, ArrayPool bitmapPool) {
		this.a = fileRewinder;
		this.b = bitmapPool;
	}
	
	@Override
	public final int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
		ArrayPool bitmapPool = this.b;
		i fileRewinder = this.a;
		h stream = null;
		int orientation;
		try {
			FileInputStream fileInputStream = new FileInputStream(fileRewinder.a().getFileDescriptor());
			stream = new h(fileInputStream, bitmapPool);
			orientation = parser.getOrientation(stream, bitmapPool);
		} catch (Throwable th) {
			// stream is still null if the FileInputStream or the h failed to open, so only a()
			// runs then.
			if (stream != null) {
				stream.b();
			}
			fileRewinder.a();
			throw th;
		}
		stream.b();
		fileRewinder.a();
		return orientation;
	}
	
}
