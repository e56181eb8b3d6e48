package unnamed;

/**
 * The touch settings ViewTouchHelper makes once; the helper uses nothing of them.
 */
public final class ViewTouchHelperConfig {
}
