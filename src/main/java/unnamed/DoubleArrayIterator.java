/*
 * Walks a double array from index 0 upward, where index always names the next element to return.
 */
package unnamed;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class DoubleArrayIterator extends kotlin.collections.DoubleIterator {
   public int index;
   public final double[] array;

   public DoubleArrayIterator(@NotNull double[] array) {
      super();
      ParamChecks.checkNotNull(array, "array");
      this.array = array;
   }

   @Override
   public boolean hasNext() {
      return this.index < this.array.length;
   }

   @Override
   public double nextDouble() {
       double value;
       try {
           int i = this.index;
           // The index advances before the read. On failure it is put back, so calling again at
           // the end keeps throwing: with length 2, index 2 becomes 3, the read fails, and index
           // returns to 2.
           this.index = i + 1;
           value = this.array[i];
       } catch (ArrayIndexOutOfBoundsException e) {
           --this.index;
           throw new NoSuchElementException(e.getMessage());
       }

       return value;
   }
}
