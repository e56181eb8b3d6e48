/*
 * An immutable holder for a track group index, a track index, the track representations and three
 * lists of descriptors.
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.manifest.Descriptor;
import com.google.android.exoplayer2.source.dash.manifest.Representation;

import java.util.Collections;
import java.util.List;

public final class TrackSelectionInfo {
   public static final int ID_UNSET = -1;
   public final int trackGroupIndex;
   public final int trackIndex;
   public final List tracks;
   public final List primaryItems;
   public final List secondaryItems;
   public final List extraItems;

   public TrackSelectionInfo(int trackGroupIndex, int trackIndex, List<Representation> tracks, List<Descriptor> primaryItems,
                             List<Descriptor> secondaryItems, List<Descriptor> extraItems) {
      this.trackGroupIndex = trackGroupIndex;
      this.trackIndex = trackIndex;
      // unmodifiableList wraps the caller's list instead of copying it, so later changes to the
      // caller's lists show through these fields. A null argument throws NullPointerException.
      this.tracks = Collections.unmodifiableList(tracks);
      this.primaryItems = Collections.unmodifiableList(primaryItems);
      this.secondaryItems = Collections.unmodifiableList(secondaryItems);
      this.extraItems = Collections.unmodifiableList(extraItems);
   }
}
