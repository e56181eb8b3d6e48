package unnamed;

/**
 * The task a PrioritizedItem orders by priority; the item uses nothing of it.
 */
public final class QueuedTask {
}
