package unnamed;

/**
 * The owner ArrayDequeThreadLocal is made for; the thread local uses nothing of it.
 */
public final class DequeOwner {
}
