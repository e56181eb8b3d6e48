package unnamed;

/**
 * Sentinel2's NONE: the sentinel that stands for no value.
 */
public final class EmptyOption extends Sentinel2 {
}
