/*
 * Final subclass that adds nothing to AbstractTaskHandler.
 */
package unnamed;

public final class TaskHandlerBase extends AbstractTaskHandler {
}
