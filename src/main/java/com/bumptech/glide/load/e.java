/*
 * Reports the orientation in a ByteBuffer's image header through the parser, which also gets the
 * ArrayPool. The buffer is passed to BufferUtils.rewind in finally, even when the parser throws.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.nio.ByteBuffer;

import unnamed.BufferUtils;

public final class e implements ImageHeaderParserUtils$OrientationReader {
	
	public final ByteBuffer a;
	public final ArrayPool b;
	
	public e(ByteBuffer buffer, ArrayPool bitmapPool) {
		this.a = buffer;
		this.b = bitmapPool;
	}
	
	
	@Override
	public final int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
		ByteBuffer buffer = this.a;
		try {
			return parser.getOrientation(buffer, b);
		} finally {
			BufferUtils.rewind(buffer);
		}
	}
	
}
