package unnamed;

/**
 * The state a KeyWrapper starts with; the wrapper uses nothing of it.
 */
public final class KeyState {
}
