/*
 * Orders nodes by depth. Subclasses supply each node's parent, children and type, and computeDepth
 * walks these links recursively, caching every depth in a map. sortByDepth fills that map for a
 * collection and sorts the map's keys.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.HashMap;

public abstract class DepthOrderedSorter {

  public static final TypeTokenHierarchy DEPTH_CACHE_KEY = new TypeTokenHierarchy();
  public static final ClassHierarchy SORTED_ORDER = new ClassHierarchy();

  private DepthOrderedSorter() {}

  public DepthOrderedSorter(DepthOrderedSorterAccess access) {
    this();
  }

  /**
   * Depth is 1 plus the largest depth among the children and the parent; an interface starts from
   * 1, so a leaf interface gets 2 and a leaf class gets 1. The links must form no cycle, because a
   * depth is stored only after its recursion returns.
   */
  public final int computeDepth(Object node, HashMap depthMap) {
    Integer depth = (Integer) depthMap.get(node);
    if (depth != null) {
      return ((Integer) depth);
    }

    Class type = getNodeType(node);
    int maxDepth = type.isInterface() ? 1 : 0;
    for (Object child : getChildren(node)) {
      maxDepth = Math.max(maxDepth, computeDepth(child, depthMap));
    }

    Object parent = getParent(node);
    if (parent != null) {
      maxDepth = Math.max(maxDepth, computeDepth(parent, depthMap));
    }

    depth = 1 + maxDepth;
    depthMap.put(node, depth);
    return depth;
  }

  public abstract Object getParent(Object node);

  public abstract Iterable getChildren(Object node);

  public abstract Class getNodeType(Object node);

  /**
   * Sort node in order from most specific to most generic.
   */
  @SuppressWarnings("unchecked")
  public ImmutableList sortByDepth(ImmutableCollection collection) {
    // The map lives for one call and ends up holding every node reached through children and
    // parents, not only the input nodes.
    final HashMap depthMap = new HashMap();
    for (Object node : collection) {
      computeDepth(node, depthMap);
    }

    Ordering ordering = Ordering.natural()
        .reverse();
    // The sorted result is built from the map's keys, so it includes every reached node, ordered
    // through DepthValueOrdering with the reversed natural order.
    return new DepthValueOrdering(ordering, depthMap).immutableSortedCopy(depthMap.keySet());
  }
}
