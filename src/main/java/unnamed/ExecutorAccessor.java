package unnamed;

/**
 * The argument of DepthLimitedExecutor's constructor that stands for its private one; it carries
 * nothing.
 */
public final class ExecutorAccessor {
}
