package unnamed;

/**
 * The hybrid presenter's helper slot.
 */
public final class HybridHelper {
}
