package unnamed;

/** The key factory that ContextHolder lists; it holds nothing. */
public final class KeyFactory {
}
