/*
 * Holds one SparseArray, created with the holder; the reference never changes.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseArrayHolder {
  public final SparseArray sparseArray = new SparseArray();
}
