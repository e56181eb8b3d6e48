package unnamed;

/**
 * The owner BooleanThreadLocal is made for; the thread local uses nothing of it.
 */
public final class ThreadOwner {
}
