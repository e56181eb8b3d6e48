package unnamed;

/**
 * The base of NotANumber; its callers use nothing of it.
 */
public abstract class NumberValue {
}
