/*
 * Adapts a BufferedSinkImpl to java.io.OutputStream. Each write puts bytes into the sink's buffer
 * and then calls emitCompleteSegments. flush and close pass straight to the sink.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class BufferedSinkOutputStream extends OutputStream {
  public final BufferedSinkImpl bufferedSink;

  public BufferedSinkOutputStream(BufferedSinkImpl bufferedSink) {
    this.bufferedSink = bufferedSink;
  }

  @Override public void write(byte[] data, int offset, int byteCount) throws IOException {
    // Writing after the sink is closed throws IOException and leaves the buffer untouched.
    if (bufferedSink.closed) {
      throw new IOException("closed");
    }
    bufferedSink.buffer.write(data, offset, byteCount);
    bufferedSink.emitCompleteSegments();
  }

  @Override public void write(int oneByte) throws IOException {
    if (bufferedSink.closed) {
      throw new IOException("closed");
    }
    // Only the low 8 bits of the int are written, as OutputStream.write(int) requires.
    bufferedSink.buffer.writeByte((byte) oneByte);
    bufferedSink.emitCompleteSegments();
  }

  @Override public void flush() throws IOException {
    // Flushing a closed sink does nothing, whereas writing to one throws.
    if (!bufferedSink.closed) {
      bufferedSink.flush();
    }
  }

  @Override public void close() throws IOException {
    bufferedSink.close();
  }

  @Override public String toString() {
    return bufferedSink + ".outputStream()";
  }
}
