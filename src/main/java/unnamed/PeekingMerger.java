package unnamed;

/**
 * The merging iterator whose heads PeekingComparator orders (Guava's Iterators.MergingIterator,
 * private there); the comparator takes it and uses nothing of it.
 */
public final class PeekingMerger {
}
