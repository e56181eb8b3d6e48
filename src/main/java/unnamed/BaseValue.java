package unnamed;

/**
 * The base of NamedValue; its callers use nothing of it.
 */
public abstract class BaseValue {
}
