package unnamed;

/**
 * The base of NoOpSubclass; it does nothing.
 */
public abstract class NoOpBase {
}
