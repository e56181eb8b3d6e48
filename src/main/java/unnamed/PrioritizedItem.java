/*
 * Pairs a queued task with an int priority and orders pairs by ascending priority, so a priority
 * queue yields the lowest number first.
 */
package unnamed;

public final class PrioritizedItem implements Comparable {
    public final int priority;
    public final QueuedTask item;

    public PrioritizedItem(int i, QueuedTask item) {
        this.priority = i;
        this.item = item;
    }

    @Override
    public final int compareTo(Object obj) {
        PrioritizedItem priorityRunnable = (PrioritizedItem) obj;
        return Integer.compare(this.priority, priorityRunnable.priority);
    }
}
