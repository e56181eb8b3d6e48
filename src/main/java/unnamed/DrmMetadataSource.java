/*
 * Adjusts each upstream Format before handing it to SampleQueue's own adjustment. It chooses DRM
 * init data, lets drmInitDataByScheme replace that choice by scheme type, and drops the first PRIV
 * frame owned by com.apple.streaming.transportStreamTimestamp from the metadata. The base class
 * therefore sees formats with that timestamp frame removed. It also sees the possibly overridden
 * DRM data.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.upstream.Allocator;

import java.util.Map;
import com.google.android.exoplayer2.source.SampleQueue;

public final class DrmMetadataSource extends SampleQueue {

  /**
   * When non-null, this field takes precedence over the format's own drmInitData, before the
   * scheme lookup.
   */
  public DrmInitData drmInitData;
  public final Map drmInitDataByScheme;

  @Override
  public final Format getAdjustedUpstreamFormat(Format oFormat) {
    DrmInitData drmInitData = this.drmInitData;
    if (drmInitData == null) {
      drmInitData = oFormat.drmInitData;
    }
    if (drmInitData != null) {
      // The lookup is keyed by schemeType; when the map has no entry for it, the data chosen above
      // is kept.
      DrmInitData overridingDrmInitData =
          (DrmInitData) drmInitDataByScheme.get(drmInitData.schemeType);
      if (overridingDrmInitData != null) {
        drmInitData = overridingDrmInitData;
      }
    }
    Metadata metadata = oFormat.metadata;
    if (metadata != null) {
      // Strip out the first PRIV frame with the com.apple.streaming.transportStreamTimestamp owner.
      int metadataEntryCount = metadata.length();
      // -1 means no such frame. Because the loop breaks, only the first matching PRIV frame is
      // found and removed, and any later ones stay.
      int transportStreamTimestampMetadataEntryIndex = -1;
      for (int i = 0; i < metadataEntryCount; i++) {
        com.google.android.exoplayer2.metadata.Metadata.Entry metadataEntry = metadata.get(i);
        if (metadataEntry instanceof PrivFrame) {
          PrivFrame privFrame = (PrivFrame) metadataEntry;
          if ("com.apple.streaming.transportStreamTimestamp".equals(privFrame.owner)) {
            transportStreamTimestampMetadataEntryIndex = i;
            break;
          }
        }
      }
      if (transportStreamTimestampMetadataEntryIndex != -1) {
        if (metadataEntryCount == 1) {
          // There is only the removed metadata entry.
          metadata = null;
        } else {
          // Copies the other entries and shifts those after the removed index down by one. With 4
          // entries and the frame at index 1, entries 0, 2 and 3 land in slots 0, 1 and 2.
          com.google.android.exoplayer2.metadata.Metadata.Entry[] metadataEntriesExceptTimestamp =
              new com.google.android.exoplayer2.metadata.Metadata.Entry[metadataEntryCount - 1];
          for (int i = 0; i < metadataEntryCount; i++) {
            if (i != transportStreamTimestampMetadataEntryIndex) {
              metadataEntriesExceptTimestamp[
                      i < transportStreamTimestampMetadataEntryIndex ? i : i - 1] =
                  metadata.get(i);
            }
          }
          metadata = new Metadata(metadataEntriesExceptTimestamp);
        }
      }
    }
    // Reference comparison: a new Format is built only when the DRM data or metadata object
    // actually changed, including metadata becoming null. Otherwise the same instance passes
    // through.
    if (drmInitData != oFormat.drmInitData || metadata != oFormat.metadata) {
      oFormat = oFormat.buildUpon().setDrmInitData(drmInitData).setMetadata(metadata).build();
    }
    return super.getAdjustedUpstreamFormat(oFormat);
  }

  private DrmMetadataSource(Allocator allocator, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher, Map drmInitDataByScheme) {
    super(allocator, drmSessionManager, drmEventDispatcher);
    this.drmInitDataByScheme = drmInitDataByScheme;
  }
  public DrmMetadataSource(Allocator allocator, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher, Map drmInitDataByScheme, Object drmSessionFactory) {
    this(allocator, drmSessionManager, drmEventDispatcher, drmInitDataByScheme);
  }
}
