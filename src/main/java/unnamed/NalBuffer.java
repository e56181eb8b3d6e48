package unnamed;

import java.util.Arrays;

/** Buffers data associated with a NAL unit. */
public final class NalBuffer {

  public boolean started;
  public byte[] data;
  public int rawOffset;
  public int size;

  public NalBuffer(int initialCapacity) {
    data = new byte[initialCapacity];
  }

  /** Adds data[start, end) to the buffer while it is started, growing it as needed. */
  public final void append(byte[] data, int start, int end) {
    // Bytes arriving before the buffer is started are dropped, not queued.
    if (!started) {
      return;
    }
    int readLength = end - start;
    // Grows to twice the needed size so repeated appends copy rarely; e.g. size 100 plus 60 bytes
    // into 128 gives 320.
    if (this.data.length < size + readLength) {
      this.data = Arrays.copyOf(this.data, (size + readLength) * 2);
    }
    System.arraycopy(data, start, this.data, size, readLength);
    size += readLength;
  }

  public static final byte[] NAL_START_CODE = new byte[] {0, 0, 1};
}
