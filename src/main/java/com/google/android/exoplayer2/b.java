/*
 * Immutable value holding three ints set by the constructor, with value equality over all three, a
 * matching hash and a Bundle form. The default instance is built from the playback-type constant 0
 * with both other values 0.
 */
package com.google.android.exoplayer2;

import android.os.Bundle;

import unnamed.IntBundleCreator;

public final class b implements Bundleable {

  public final int a;
  public final int b;
  public final int c;

  /** Represents the local playback on the device. */
  public static final int PLAYBACK_TYPE_LOCAL = 0;
  /** Represents the remote playback on other devices. */
  public static final int PLAYBACK_TYPE_REMOTE = 1;

  /** Default instance with local playback and zero values. */
  public static final b UNKNOWN = new b(PLAYBACK_TYPE_LOCAL, 0, 0);

  public static final Bundleable.Creator<b> CREATOR = new IntBundleCreator(16);

  /**
   * Arguments are stored as given, with no range checks: a takes playbackType, b takes minVolume
   * and c takes maxVolume.
   */
  public b(int playbackType, int minVolume, int maxVolume) {
    this.a = playbackType;
    this.b = minVolume;
    this.c = maxVolume;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof b)) {
      return false;
    }
    b other = (b) o;
    return a == other.a
        && b == other.b
        && c == other.c;
  }

  @Override
  public int hashCode() {
    // The hash is seeded with 17 and folds in each field times 31, so UNKNOWN (0, 0, 0) gives 17 →
    // 527 → 16337 → 506447.
    int result = 17;
    result = 31 * result + a;
    result = 31 * result + b;
    result = 31 * result + c;
    return result;
  }

  // Bundleable implementation.

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // Integer.toString(n, 36) of 0, 1 and 2 yields the keys "0", "1" and "2", one per field in
    // declaration order.
    bundle.putInt(Integer.toString(0, 36), a);
    bundle.putInt(Integer.toString(1, 36), b);
    bundle.putInt(Integer.toString(2, 36), c);
    return bundle;
  }
}
