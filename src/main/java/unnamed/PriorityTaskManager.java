/*
 * Tracks registered task priorities under one lock, and this class only ever adds and removes
 * priority 0. currentPriority is the highest registered value, or Integer.MIN_VALUE when none is
 * registered. checkPriority throws unless the caller's priority equals it.
 */
package unnamed;

import com.google.android.exoplayer2.util.PriorityTaskManager.PriorityTooLowException;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.PriorityQueue;

public final class PriorityTaskManager {
    public final Object lock = new Object();
    /**
     * Reverse order makes peek return the highest priority.
     */
    public final PriorityQueue priorities = new PriorityQueue(10, Collections.reverseOrder());
    public int currentPriority = Integer.MIN_VALUE;

    public final void addPriority() {
        synchronized (this.lock) {
            this.priorities.add(0);
            this.currentPriority = Math.max(this.currentPriority, 0);
        }
    }

    public final void checkPriority(int i) throws PriorityTooLowException {
        synchronized (this.lock) {
            if (this.currentPriority != i) {
                throw new PriorityTooLowException(i, this.currentPriority);
            }
        }
    }

    public final void removePriority() {
        synchronized (this.lock) {
            // remove(0) drops one occurrence, so two adds need two removes before the queue is
            // empty.
            this.priorities.remove(0);
            int max;
            if (this.priorities.isEmpty()) {
                max = Integer.MIN_VALUE;
            } else {
                Integer highest = (Integer) this.priorities.peek();
                int sdkInt = Util.SDK_INT;
                max = highest;
            }
            this.currentPriority = max;
            // Wakes any threads waiting on lock so they can recheck the new priority.
            this.lock.notifyAll();
        }
    }
}
