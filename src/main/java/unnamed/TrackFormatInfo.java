package unnamed;

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;

public final class TrackFormatInfo {

  public final HlsMediaPlaylist.SegmentBase format;

  public final long timeUs;

  public final int index;

  public final boolean isEncrypted;

  public TrackFormatInfo(HlsMediaPlaylist.SegmentBase format, long timeUs, int index) {
    this.format = format;
    this.timeUs = timeUs;
    this.index = index;
    // Only a Part with isPreload set counts; any other format type is never marked
    // encrypted.
    this.isEncrypted = format instanceof HlsMediaPlaylist.Part && ((HlsMediaPlaylist.Part) format).isPreload;
  }

}
