/*
 * Reads an image type from the file descriptor returned by a() on the i object. It wraps a new
 * FileInputStream in an h that uses the ArrayPool, and hands that to the parser. Whether parsing
 * succeeds or throws, it calls b() on the h and a() on the i again, and any throwable is rethrown
 * unchanged.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.i;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.h;

import java.io.FileInputStream;
import java.io.IOException;

public final class d implements ImageHeaderParserUtils$TypeReader {
	
	public final i a;
	public final ArrayPool b;
	
	public d(i fileRewinder, ArrayPool bitmapPool) {
		this.a = fileRewinder;
		this.b = bitmapPool;
	}
	
	@Override
	public final ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
		i fileRewinder = this.a;
		h stream = null;
		ImageHeaderParser.ImageType type;
		try {
			FileInputStream fileInputStream = new FileInputStream(fileRewinder.a().getFileDescriptor());
			stream = new h(fileInputStream, b);
			type = parser.getType(stream);
		} catch (Throwable e) {
			// stream is still null if opening the FileInputStream or building the h threw, so b()
			// is skipped in that case.
			if (stream != null) {
				stream.b();
			}
			fileRewinder.a();
			throw e;
		}
		stream.b();
		fileRewinder.a();
		return type;
	}
	
}
