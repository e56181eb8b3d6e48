/*
 * Pairs an array of chunk byte offsets with an array of chunk timestamps, keeping the given array
 * references.
 */
package unnamed;

public final class ChunkIndex {

  public final long[] offsets;
  public final long[] timestamps;
  
  public ChunkIndex(long[] offsets, long[] timestamps) {
    super();
    this.offsets = offsets;
    this.timestamps = timestamps;
  }

}
