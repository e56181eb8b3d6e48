/*
 * Bundles a Format, a SegmentBase, an optional language, DRM scheme data, three Descriptor lists,
 * a ChunkSource list and a duration into one record. Every field is final, but each list except
 * streams keeps referring to the caller's own object.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.source.dash.manifest.Descriptor;
import com.google.android.exoplayer2.source.dash.manifest.SegmentBase;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import com.google.android.exoplayer2.source.chunk.ChunkSource;

public final class MediaTrackInfo {
  public final List audioTracks;
  public final ArrayList drmSchemeData;
  public final long durationUs;
  public final Format format;
  public final String language;
  public final List textTracks;
  public final SegmentBase timeline;
  public final ArrayList videoTracks;
  public final ImmutableList streams;

  public MediaTrackInfo(Format format, List<ChunkSource> trackInfos, SegmentBase timeline, @Nullable String language, ArrayList<DrmInitData.SchemeData> drmSchemeData, ArrayList<Descriptor> videoTracks, List<Descriptor> textTracks, List<Descriptor> audioTracks, long durationUs) {
    this.format = format;
    // ImmutableList.copyOf takes a snapshot, so later changes to the caller's list do not reach
    // streams; the other lists below are stored as passed.
    this.streams = ImmutableList.copyOf(trackInfos);
    this.timeline = timeline;
    // language may be null.
    this.language = language;
    this.drmSchemeData = drmSchemeData;
    this.videoTracks = videoTracks;
    this.textTracks = textTracks;
    this.audioTracks = audioTracks;
    this.durationUs = durationUs;
  }
}
