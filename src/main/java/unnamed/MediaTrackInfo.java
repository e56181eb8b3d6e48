package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import com.google.android.exoplayer2.source.chunk.ChunkSource;

public final class MediaTrackInfo {
  public final List audioTracks;
  public final ArrayList drmSchemeData;
  public final long durationUs;
  public final com.google.android.exoplayer2.h format;
  public final String language;
  public final List textTracks;
  public final TimeRangeHolder timeline;
  public final ArrayList videoTracks;
  public final ImmutableList streams;

  public MediaTrackInfo(com.google.android.exoplayer2.h format, List<ChunkSource> trackInfos, TimeRangeHolder timeline, @Nullable String language, ArrayList<DrmInitData.SchemeData> drmSchemeData, ArrayList<TextTrack> videoTracks, List<TextTrack> textTracks, List<TextTrack> audioTracks, long durationUs) {
    this.format = format;
    // Only trackInfos is copied, into an ImmutableList that rejects null elements. The other lists
    // are kept as given and stay shared with the caller.
    this.streams = ImmutableList.copyOf(trackInfos);
    this.timeline = timeline;
    this.language = language;
    this.drmSchemeData = drmSchemeData;
    this.videoTracks = videoTracks;
    this.textTracks = textTracks;
    this.audioTracks = audioTracks;
    this.durationUs = durationUs;
  }
}
