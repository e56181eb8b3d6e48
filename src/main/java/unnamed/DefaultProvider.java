package unnamed;

/**
 * The provider SharedConstants keeps; nothing of it is used.
 */
public final class DefaultProvider {
}
