/*
 * A linked-list segment node that packs two counters into one atomic int: the number of pointers
 * that reference it and the number of its slots that have been cleaned. It counts as removed once
 * the packed value equals segmentSize(), meaning no pointers and every slot cleaned, and a next
 * segment exists. Pointer changes and slot counting both update that one field atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.Volatile;

import kotlinx.coroutines.NotCompleted;

import org.jetbrains.annotations.Nullable;

public abstract class PointerSegment extends kotlinx.coroutines.internal.ConcurrentLinkedListNode implements NotCompleted {
   public final long index;
   public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(PointerSegment.class, "cleanedAndPointers");
   // High 16 bits: pointer count; low 16 bits: cleaned slot count
   @Volatile
   private volatile int cleanedAndPointers;

   public PointerSegment(long index, @Nullable PointerSegment previous, int pointers) {
      super(previous);
      this.index = index;
      // Starts with the given pointer count in the high bits and zero cleaned slots. For example,
      // 2 pointers gives 0x20000.
      this.cleanedAndPointers = pointers << 16;
   }

   public abstract int segmentSize();

   public abstract void onSlotCleared(CoroutineContext context, int slot);

   @Override
   public final boolean isRemoved() {
      AtomicIntegerFieldUpdater updater = cleanedAndPointersUpdater;
      int current = updater.get(this);
      int size = this.segmentSize();
      int flag;
      // A value equal to the size only occurs when the pointer bits are zero and the cleaned count
      // is full.
      if (current == size) {
         flag = 1;
      } else {
         flag = 0;
      }

      if (flag != 0) {
         Object next = this.getNext();
         if (next != null) {
            flag = 1;
         } else {
            flag = 0;
         }

         if (flag != 0) {
            return true;
         }
      }

      return false;
   }

   /**
    * Drops one pointer by subtracting 1 << 16. Returns true when this leaves no pointers, every
    * slot is cleaned and a next segment exists, which tells the caller the segment is now
    * removable.
    */
   public final boolean release() {
      AtomicIntegerFieldUpdater updater = cleanedAndPointersUpdater;
      boolean removable = false;
      int delta = -65536;
      int updated = updater.addAndGet(this, delta);
      int size = this.segmentSize();
      int flag;
      if (updated == size) {
         flag = 1;
      } else {
         flag = 0;
      }

      if (flag != 0) {
         Object next = this.getNext();
         if (next != null) {
            flag = 1;
         } else {
            flag = 0;
         }

         if (flag != 0) {
            removable = true;
         }
      }

      return removable;
   }

   /**
    * Counts one more cleaned slot. When that makes the packed value equal segmentSize(), the
    * segment unlinks itself through remove() without checking for a next segment.
    */
   public final void acquire() {
      AtomicIntegerFieldUpdater updater = cleanedAndPointersUpdater;
      int updated = updater.incrementAndGet(this);
      int size = this.segmentSize();
      if (updated == size) {
         this.remove();
      }
   }

   /**
    * Adds a pointer with a compare-and-set loop, which retries whenever another thread changed the
    * field in between. It fails without any change if the segment already counts as removed. For
    * example, with size 32, a value of 32 and a next segment present, it returns false.
    */
   public final boolean tryAcquire() {
      AtomicIntegerFieldUpdater updater;
      int current;
      boolean acquired;
      do {
         updater = cleanedAndPointersUpdater;
         current = updater.get(this);
         if (current == this.segmentSize() && this.getNext() != null) {
            acquired = false;
            return acquired;
         }
      } while(!updater.compareAndSet(this, current, 65536 + current));

      acquired = true;
      return acquired;
   }
}
