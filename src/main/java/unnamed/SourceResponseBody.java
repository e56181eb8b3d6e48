/*
 * OkHttp ResponseBody backed by an already open BufferedSource; it reports the given media type
 * and length without reading the source.
 */
package unnamed;

import okio.BufferedSource;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class SourceResponseBody extends ResponseBody {
  public final MediaType mediaType;
  /**
   * Returned as given; OkHttp uses -1 to mean the length is unknown.
   */
  public final long length;
  public final BufferedSource body;

  public SourceResponseBody(MediaType mediaType, long length, BufferedSource body) {
    this.mediaType = mediaType;
    this.length = length;
    this.body = body;
  }

  @Override public MediaType contentType() {
    return mediaType;
  }

  @Override public long contentLength() {
    return length;
  }

  @Override public BufferedSource source() {
    return body;
  }
}
