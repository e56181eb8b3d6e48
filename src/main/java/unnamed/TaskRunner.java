package unnamed;

/**
 * The runner PriorityRunnable is made by; the runnable uses nothing of it.
 */
public final class TaskRunner {
}
