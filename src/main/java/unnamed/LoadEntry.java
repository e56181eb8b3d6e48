package unnamed;

/**
 * One entry a load asks for or yields, as a LoadResult lists them; the result uses nothing of it.
 */
public final class LoadEntry {
}
