/*
 * Walks the slots of a kotlin MapBuilder, skipping slots whose presence entry is negative. It can
 * remove the entry at lastIndex, and it compares mod counts to detect changes made to the map from
 * outside the iterator.
 */
package unnamed;

import java.util.ConcurrentModificationException;

import kotlin.collections.builders.MapBuilder;

import org.jetbrains.annotations.NotNull;

public class MapBuilderIterator {

    public final MapBuilder map;

    public int index;

    /**
     * -1 means there is no entry to remove.
     */
    public int lastIndex;

    /**
     * A snapshot of map.modCount; any change not made through this iterator makes
     * checkForComodification throw.
     */
    public int expectedModCount;

    public MapBuilderIterator(@NotNull MapBuilder<Object, Object> map) {
        this.map = map;
        this.lastIndex = -1;
        this.expectedModCount = map.modCount;
        // Seeking at once makes hasNext correct even when the first slots are empty.
        this.seekNext();
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    // Moves the index to the next present entry, or to the end.
    public final void seekNext() {
        while (this.index < this.map.length) {
            int[] presence = this.map.presenceArray;
            // A non-negative presence value marks a live entry; negative slots are skipped.
            if (presence[this.index] >= 0) {
                return;
            }
            this.index++;
        }
    }

    public final boolean hasNext() {
        // seekNext has already passed over empty slots, so reaching length is the only end
        // condition.
        return this.index < this.map.length;
    }

    public final void remove() {
        this.checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.".toString());
        } else {
            this.map.checkIsMutable$kotlin_stdlib();
            this.map.removeEntryAt(this.lastIndex);
            // Resetting to -1 makes a second remove, without a new advance in between, throw
            // IllegalStateException.
            this.lastIndex = -1;
            // This removal changed modCount itself; resyncing keeps the next check from throwing.
            this.expectedModCount = this.map.modCount;
        }
    }

}
