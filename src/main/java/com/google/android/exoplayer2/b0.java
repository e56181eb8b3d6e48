/*
 * Rating with two flags: a marks whether any choice was made, and b holds the thumbs-up choice.
 * Equality, hash and the Bundle form all use both flags.
 */
package com.google.android.exoplayer2;

import android.os.Bundle;

import java.util.Arrays;

import unnamed.BundleCreator;

public final class b0 extends Rating {

  public static final Bundleable.Creator<b0> CREATOR = new BundleCreator(19);

  public final boolean a;
  public final boolean b;

  /**
   * Both unrated forms share b = false, so every unrated instance equals every other.
   */
  public b0() {
    a = false;
    b = false;
  }

  public b0(boolean isThumbsUp) {
    a = true;
    this.b = isThumbsUp;
  }

  @Override
  public boolean isRated() {
    return a;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof b0)) {
      return false;
    }
    b0 other = (b0) obj;
    return b == other.b && a == other.a;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {Boolean.valueOf(a), Boolean.valueOf(b)});
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // Fixed int 3 is stored under key "0" ahead of the two flags under "1" and "2".
    bundle.putInt(Integer.toString(0, 36), 3);
    bundle.putBoolean(Integer.toString(1, 36), a);
    bundle.putBoolean(Integer.toString(2, 36), b);
    return bundle;
  }
}
