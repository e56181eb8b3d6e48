/*
 * Buffers timed items in a TreeSet ordered by IntComparator and hands them out through poll. The
 * head item is released early only when its sequence matches the normalized last-polled sequence;
 * otherwise it waits until the caller's timestamp reaches the item's own. add, poll and reset lock
 * the instance.
 */
package unnamed;

import java.util.TreeSet;

public final class OrderedSequenceQueue {
    public final TreeSet queue;
    public boolean pending;
    public int lastPolledSequence;
    public int lastAddedSequence;

    public OrderedSequenceQueue() {
        queue = new TreeSet(new IntComparator(15));
        reset();
    }

    /**
     * Distance between two sequence numbers, taking a wrap-around of the 16-bit range into account.
     */
    public static int sequenceDistance(int first, int second) {
        // Example: first 65530 and second 5 give a difference of 65525, beyond 1000, so wrapped =
        // 5 - 65530 + 65535 = 10 and the result is -10.
        int difference = first - second;
        if (Math.abs(difference) > 1000) {
            int wrapped = Math.min(first, second) - Math.max(first, second) + 65535;
            if (wrapped < 1000) {
                return first >= second ? -wrapped : wrapped;
            }
        }
        return difference;
    }

    public final synchronized void add(TimedItem item) {
        lastAddedSequence = item.source.sequence;
        queue.add(item);
    }

    public final synchronized SequenceHolder poll(long timestamp) {
        if (queue.isEmpty()) {
            return null;
        }
        TimedItem item = (TimedItem) queue.first();
        int sequence = item.source.sequence;
        // An empty queue or a head that is not yet due both give null, and the item stays queued.
        if (sequence != SequenceHolder.normalize(lastPolledSequence) && timestamp < item.timestamp) {
            return null;
        }
        queue.pollFirst();
        lastPolledSequence = sequence;
        return item.source;
    }

    public final synchronized void reset() {
        queue.clear();
        pending = false;
        lastPolledSequence = -1;
        lastAddedSequence = -1;
    }
}
