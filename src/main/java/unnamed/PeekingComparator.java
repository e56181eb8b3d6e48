/*
 * Orders PeekingIterators by the next element each would return, comparing those elements with the
 * supplied value comparator.
 */
package unnamed;

import com.google.common.collect.PeekingIterator;

import java.util.Comparator;

public final class PeekingComparator implements Comparator {
   public final Comparator valueComparator;

   public PeekingComparator(PeekingMerger merger, Comparator valueComparator) {
      this.valueComparator = valueComparator;
   }

   @Override
   public final int compare(Object first, Object second) {
      PeekingIterator firstIterator = (PeekingIterator) first;
      PeekingIterator secondIterator = (PeekingIterator) second;
      // peek does not advance either iterator, so comparing leaves both in place. Each must still
      // have a next element, or peek throws.
      return this.valueComparator.compare(firstIterator.peek(), secondIterator.peek());
   }
}
