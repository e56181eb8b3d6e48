/*
 * Reports an InputStream's orientation through the parser, which also gets the ArrayPool, and
 * resets the stream in finally so the next reader starts again from its mark.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

public final class f implements ImageHeaderParserUtils$OrientationReader {
	
	public final InputStream a;
	public final ArrayPool b;
	
	public f(InputStream stream, ArrayPool bitmapPool) {
		this.a = stream;
		this.b = bitmapPool;
	}
	
	@Override
	public final int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
		InputStream inputStream = this.a;
		try {
			return parser.getOrientation(inputStream, b);
		} finally {
			inputStream.reset();
		}
	}
	
}
