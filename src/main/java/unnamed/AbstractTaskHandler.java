package unnamed;

/**
 * The base of TaskHandlerBase; its callers use nothing of it.
 */
public abstract class AbstractTaskHandler {
}
