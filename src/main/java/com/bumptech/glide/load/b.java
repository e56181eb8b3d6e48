/*
 * Reports the image type of an InputStream through the given parser, then resets the stream.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

public final class b implements ImageHeaderParserUtils$TypeReader {
	
	public final InputStream a;
	
	public b(InputStream stream) {
		a = stream;
	}
	
	@Override
	public final ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
		InputStream inputStream = this.a;
		try {
			return parser.getType(inputStream);
		} finally {
			// This is in finally, so it runs even when getType throws; reset() needs an earlier
			// mark() on the stream.
			inputStream.reset();
		}
	}
	
}
