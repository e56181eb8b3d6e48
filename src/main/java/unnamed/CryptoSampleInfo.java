package unnamed;

import android.media.MediaCodec;

/**
 * Holds the parameters of an input buffer together with its crypto info.
 */
public final class CryptoSampleInfo {
  public int index;

  public int offset;

  public int size;

  public long presentationTimeUs;

  public int flags;

  public final MediaCodec.CryptoInfo cryptoInfo;

  public CryptoSampleInfo() {
    // Made once and kept. The other fields are plain mutable values set by whoever fills this
    // holder.
    cryptoInfo = new MediaCodec.CryptoInfo();
  }

}
