package unnamed;

/**
 * The owner a FlowExecutor is made for; the executor uses nothing of it.
 */
public final class FlowHost {
}
