/*
 * An OkHttp request body that sends one fixed ByteString with a given media type. contentLength
 * reports its exact byte count before writeTo copies the whole content to the sink.
 */
package unnamed;

import java.io.IOException;

import okio.BufferedSink;
import okio.ByteString;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ByteStringRequestBody extends RequestBody {
  public final MediaType mediaType;
  public final ByteString content;

  public ByteStringRequestBody(MediaType mediaType, ByteString content) {
    this.mediaType = mediaType;
    this.content = content;
  }

  @Override
  public final long contentLength() {
    // The length is known up front, so the body can be sent with a fixed size and written more
    // than once.
    return (long) this.content.size();
  }

  @Override
  public final MediaType contentType() {
    return this.mediaType;
  }

  @Override
  public final void writeTo(BufferedSink bufferedSink) throws IOException {
    bufferedSink.write(this.content);
  }
}
