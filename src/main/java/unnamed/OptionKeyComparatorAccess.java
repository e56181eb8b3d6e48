package unnamed;

/**
 * The argument of a constructor that stands for a private one; it carries nothing.
 */
public final class OptionKeyComparatorAccess {
}
