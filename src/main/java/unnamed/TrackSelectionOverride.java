/*
 * Records a TrackGroup and the checked indices of the selected tracks within it, and serializes
 * both into a Bundle. Equality and hashing use the group and the index list, so two overrides
 * built from equal inputs are equal.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import java.util.Collections;
import java.util.List;
import com.google.android.exoplayer2.source.TrackGroup;

/**
 * 手动选择的轨道
 * A track selection override: a track group and the indices of the selected tracks in it.
 */
public final class TrackSelectionOverride  implements Bundleable {

  public final TrackGroup trackGroup;
  public final ImmutableList<Integer> trackIndices;


  /**
   * @param trackGroup The overriding {@link TrackGroup}.
   * @param trackIndex The override track index.
   */
  public TrackSelectionOverride(TrackGroup trackGroup, int trackIndex) {
    // Wraps the single index in a one-element list so the other constructor runs the same bounds
    // check.
    this(trackGroup, ImmutableList.of(trackIndex));
  }

  /**
   * @param trackIndices The override track indices.
   */
  public TrackSelectionOverride(TrackGroup trackGroup, List<Integer> trackIndices) {
    // An empty list is accepted; otherwise every index must lie in [0, trackGroup.length).
    // Example: with length 3, [0, 2] passes and [3] throws IndexOutOfBoundsException.
    if (trackIndices.isEmpty()
        || (Collections.min(trackIndices) >= 0
        && Collections.max(trackIndices) < trackGroup.length)) {
      this.trackGroup = trackGroup;
      // Copied into an immutable list, so later changes to the caller's list do not reach this
      // override.
      this.trackIndices = ImmutableList.copyOf(trackIndices);
    } else {
      throw new IndexOutOfBoundsException();
    }

  }

  @Override
  public boolean equals(Object obj) {
    // The exact class is compared, so a subclass instance is never equal to this.
    if (this == obj) {
      return true;
    } else if (obj == null || TrackSelectionOverride.class != obj.getClass()) {
      return false;
    }
    TrackSelectionOverride other = (TrackSelectionOverride) obj;
    // Index lists compare in order, so [0, 2] and [2, 0] are not equal.
    return trackGroup.equals(other.trackGroup) && trackIndices.equals(other.trackIndices);
  }

  @Override
  public int hashCode() {
    // Combines the same two fields that equals compares, keeping equal overrides at equal hash
    // codes.
    int result = trackIndices.hashCode();
    result = 31 * result + trackGroup.hashCode();
    return result;
  }

  // Bundleable implementation.

  private static final String FIELD_TRACK_GROUP = Integer.toString(0, 36);
  /**
   * Bundle keys are the numbers 0 and 1 written in base 36, which gives "0" and "1".
   */
  private static final String FIELD_TRACKS = Integer.toString(1, 36);

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // The group is stored as a nested bundle, and the indices as an int array in list order.
    bundle.putBundle(FIELD_TRACK_GROUP, trackGroup.toBundle());
    bundle.putIntArray(FIELD_TRACKS, Ints.toArray(trackIndices));
    return bundle;
  }

  /**
   * Built by BundleCreator with the argument 25.
   */
  public static final Creator<TrackSelectionOverride> CREATOR =
      new BundleCreator(25);
}
