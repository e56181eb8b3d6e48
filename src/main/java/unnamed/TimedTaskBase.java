package unnamed;

/**
 * The base of TimedTask; TimedTask's callers use nothing of it.
 */
public abstract class TimedTaskBase {
}
