/*
 * Lock-free open-addressing table with weakly referenced keys (WeakEntry) and values held in two
 * parallel AtomicReferenceArrays, changed only by compare-and-set. putIfAbsent finds or claims the
 * key's slot, swaps in the new value and returns the old one. It returns Sentinels.REHASH instead
 * when the table is full or is being moved. resize freezes each value by wrapping it in an
 * OptionalValue, then copies live entries into a larger table, starting over if that table
 * overflows.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.jvm.Volatile;

public final class WeakTable {

    /**
     * Counts claimed key slots; clearing a value does not lower it, so the slots of collected keys
     * stay counted until a resize.
     */
    @Volatile
    private volatile int load;

    public final kotlinx.coroutines.debug.internal.a map;

    public final int capacity;

    public final int shift;

    public final int threshold;

    public final AtomicReferenceArray keys;
    public final AtomicReferenceArray values;

    public static final AtomicIntegerFieldUpdater loadUpdater = AtomicIntegerFieldUpdater.newUpdater(WeakTable.class, "load");

    public WeakTable(kotlinx.coroutines.debug.internal.a map, int capacity) {
        this.map = map;
        this.capacity = capacity;
        int leadingZeros = Integer.numberOfLeadingZeros(capacity);
        // Turns the 32-bit hash into an index below capacity: capacity 16 has 27 leading zeros, so
        // shift is 28 and the top 4 bits give 0..15. This covers every slot when capacity is a
        // power of two, which resize always produces.
        this.shift = leadingZeros + 1;
        this.threshold = (capacity * 2) / 3;
        this.keys = new AtomicReferenceArray(capacity);
        this.values = new AtomicReferenceArray(capacity);
    }

    public final Object putIfAbsent(Object key, Object value, WeakEntry entry) {
        // Multiplicative hashing; probing walks downwards and wraps around.
        int index = (key.hashCode() * -1640531527) >>> this.shift;
        boolean loadIncremented = false;
        probe:
        while (true) {
            WeakEntry current = (WeakEntry) this.keys.get(index);
            if (current == null) {
                // A null value acts as removal; with no slot for the key, there is nothing to
                // remove.
                if (value == null) {
                    return null;
                }
                // Load is reserved at most once per call, and given back if the key turns out to
                // be present.
                if (!loadIncremented) {
                    while (true) {
                        int currentLoad = loadUpdater.get(this);
                        if (currentLoad >= this.threshold) {
                            return Sentinels.REHASH;
                        }
                        if (loadUpdater.compareAndSet(this, currentLoad, currentLoad + 1)) {
                            break;
                        }
                    }
                    loadIncremented = true;
                }
                if (entry == null) {
                    // resize passes the old entry, so the same weak reference moves to the new
                    // table.
                    entry = new WeakEntry(key, this.map.a);
                }
                // The claim is retried only while the slot is still empty; if another thread took
                // it, the outer loop re-examines the same index.
                do {
                    if (this.keys.compareAndSet(index, null, entry)) {
                        break probe;
                    }
                } while (this.keys.get(index) == null);
                continue;
            }
            Object existing = current.get();
            if (!key.equals(existing)) {
                // A collected key keeps its slot, but its value is cleared and probing moves on
                // past it.
                if (existing == null) {
                    clearSlot(index);
                }
                if (index == 0) {
                    index = this.capacity;
                }
                index--;
                continue;
            }
            if (loadIncremented) {
                loadUpdater.decrementAndGet(this);
            }
            break;
        }
        while (true) {
            Object oldValue = this.values.get(index);
            // An OptionalValue means resize has frozen this slot, so the write has to go to the
            // new table.
            if (oldValue instanceof OptionalValue) {
                return Sentinels.REHASH;
            }
            do {
                if (this.values.compareAndSet(index, oldValue, value)) {
                    return oldValue;
                }
            } while (this.values.get(index) == oldValue);
        }
    }

    public final WeakTable resize() {
        retry:
        while (true) {
            kotlinx.coroutines.debug.internal.a map = this.map;
            int size = map.c();
            if (size < 4) {
                size = 4;
            }
            WeakTable weakTable = new WeakTable(map, Integer.highestOneBit(size) * 4);
            for (int i = 0; i < this.capacity; i++) {
                WeakEntry weakEntry = (WeakEntry) this.keys.get(i);
                Object key = weakEntry != null ? weakEntry.get() : null;
                if (weakEntry != null && key == null) {
                    clearSlot(i);
                }
                // Mark the value so that no further writes land in this table.
                Object value;
                mark:
                while (true) {
                    value = this.values.get(i);
                    if (value instanceof OptionalValue) {
                        // Already frozen, by an earlier pass of this loop or by another resizer,
                        // so the value is unwrapped and reused.
                        value = ((OptionalValue) value).value;
                        break;
                    }
                    // null and Boolean.TRUE map to shared marker instances; other values get their
                    // own wrapper.
                    OptionalValue optionalValue = value == null ? Sentinels.MARKED_NULL : value.equals(Boolean.TRUE) ? Sentinels.MARKED_TRUE : new OptionalValue(value);
                    do {
                        if (this.values.compareAndSet(i, value, optionalValue)) {
                            break mark;
                        }
                    } while (this.values.get(i) == value);
                }
                // Only live keys with non-null values are copied; an overflow restarts with a
                // fresh table, reading the frozen values back out.
                if (key != null && value != null && weakTable.putIfAbsent(key, value, weakEntry) == Sentinels.REHASH) {
                    continue retry;
                }
            }
            return weakTable;
        }
    }

    /**
     * Clears only an unfrozen, non-null value, and calls decrementAndGet on map through
     * kotlinx.coroutines.debug.internal.a.b only when this call's own compare-and-set succeeded,
     * so each cleared value is counted down once.
     */
    public final void clearSlot(int index) {
        while (true) {
            Object value = this.values.get(index);
            if (value == null || (value instanceof OptionalValue)) {
                return;
            }
            do {
                if (this.values.compareAndSet(index, value, null)) {
                    kotlinx.coroutines.debug.internal.a.b.decrementAndGet(this.map);
                    return;
                }
            } while (this.values.get(index) == value);
        }
    }
}
