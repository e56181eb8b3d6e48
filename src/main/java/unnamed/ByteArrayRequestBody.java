/*
 * Sends a slice of a byte array as an OkHttp request body. contentType and contentLength report
 * the stored mediaType and length, and writeTo copies length bytes of content, starting at offset,
 * into the sink. Any Throwable raised while writing is rethrown unchecked, since writeTo declares
 * no exceptions.
 */
package unnamed;

import okio.BufferedSink;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ByteArrayRequestBody extends RequestBody {
  public final MediaType mediaType;
  public final int length;
  public final byte[] content;
  public final int offset;

    public ByteArrayRequestBody(MediaType mediaType, int length, byte[] content, int offset) {
        super();
        this.mediaType = mediaType;
        this.length = length;
        this.content = content;
        this.offset = offset;
    }

    @Override
  public final MediaType contentType() {
        return mediaType;
  }

  @Override
  public final void writeTo(BufferedSink bufferedSink) {
        try {
            bufferedSink.write(content, offset, length);
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler, because sneakyThrow throws itself and
            // never returns.
            throw sneakyThrow(thrown);
        }
  }

  @Override
  public final long contentLength() {
        return length;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
  }
}
