/*
 * Reports the image type of a ByteBuffer through the given parser, then passes the buffer to
 * BufferUtils.rewind.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.nio.ByteBuffer;

import unnamed.BufferUtils;

public final class c implements ImageHeaderParserUtils$TypeReader {
	
	public final ByteBuffer a;
	
	public c(ByteBuffer buffer) {
		this.a = buffer;
	}
	
	@Override
	public final ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
		ByteBuffer buffer = this.a;
		try {
			return parser.getType(buffer);
		} finally {
			// This is in finally, so the buffer is handed to BufferUtils.rewind even when getType
			// throws.
			BufferUtils.rewind(buffer);
		}
	}
	
}
