/*
 * Iterator over exactly one element: hasNext stays true until next returns it, after which next
 * throws NoSuchElementException. A null element is still returned once.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends ReadOnlyIterator {
   public boolean consumed;
   public final Object element;

   @Override
   public final boolean hasNext() {
      return !this.consumed;
   }

   @Override
   public final Object next() {
      if (this.consumed) {
         throw new NoSuchElementException();
      } else {
         this.consumed = true;
         return this.element;
      }
   }

   public SingleElementIterator(Object element) {
      this.element = element;
   }
}
