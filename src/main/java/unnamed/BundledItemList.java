/*
 * Wraps a list of cues as an immutable Bundleable and writes it into an Android Bundle. The
 * constructor copies the given list into an ImmutableList, so later changes to the caller's list
 * do not affect it. toBundle filters the cues and stores the remaining ones as one parcelable
 * array list under a single key.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** A {@link Bundleable} list of {@link Cue}s. */
public final class BundledItemList implements Bundleable {

  public static final BundledItemList EMPTY = new BundledItemList(ImmutableList.of());

  public static final Bundleable.Creator<BundledItemList> CREATOR = new BundleCreator(9);

  public final ImmutableList<Cue> items;

  public BundledItemList(List<Cue> items) {
    this.items = ImmutableList.copyOf(items);
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // Integer.toString(0, Character.MAX_RADIX) gives "0", which is the only key this bundle ever
    // holds.
    Object key = Integer.toString(0, Character.MAX_RADIX);
    ImmutableList.Builder<Cue> parcelableArrayList = ImmutableList.builder();
    // Only items without a payload are written to the bundle
    for (Object bundleItem : items) {
      // A cue with a non-null bitmap is skipped, so an all-bitmap list produces an empty array
      // list rather than no entry.
      if (((Cue) bundleItem).bitmap == null) {
        parcelableArrayList.add(((Cue) bundleItem));
      }
    }
    bundle.putParcelableArrayList(
        (String) key,
        BundleableUtil.toBundleArrayList(parcelableArrayList.build()));
    return bundle;
  }

}
