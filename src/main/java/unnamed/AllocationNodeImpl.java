/*
 * Links fixed-length byte ranges of an allocator buffer into a singly linked list. Each node spans
 * startPosition up to endPosition and may hold an Allocation. Traversal through next() stops at
 * the first successor that has no allocation.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.Allocation;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.Assertions;

public final class AllocationNodeImpl implements Allocator.AllocationNode {

  public long startPosition;
  public long endPosition;
  public Allocation allocation;
  public AllocationNodeImpl next;

  public AllocationNodeImpl(long startPosition, int allocationLength) {
    Assertions.checkState(this.allocation == null);
    this.startPosition = startPosition;
    this.endPosition = startPosition + allocationLength;
  }

  public final Allocation getAllocation() {

    Allocation allocation = this.allocation;

    // Dereferences the field so that a missing allocation throws NullPointerException instead of
    // returning null.
    allocation.getClass();

    return allocation;
  }

  public final Allocator.AllocationNode next() {

    AllocationNodeImpl allocationNodeImpl = this.next;

    if (allocationNodeImpl != null && allocationNodeImpl.allocation != null) {
      return allocationNodeImpl;
    }
    return null;
  }
}
