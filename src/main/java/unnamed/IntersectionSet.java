/*
 * Read-only live view of the elements found in both sets. contains and containsAll must hold in
 * each set, and isEmpty is true exactly when the sets are disjoint. Nothing is cached, so changes
 * to either set show at once.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class IntersectionSet extends ReadOnlySetView {
  public final Set first;
  public final Set second;

  public IntersectionSet(Set first, Set second) {
    super(null);
    this.first = first;
    this.second = second;
  }

  @Override
  public ReadOnlyIterator newElementView() {
    return new com.google.common.collect.v4(this);
  }

  @Override
  public boolean contains(Object object) {
    return first.contains(object) && second.contains(object);
  }

  @Override
  public boolean containsAll(Collection collection) {
    return first.containsAll(collection) && second.containsAll(collection);
  }

  @Override
  public boolean isEmpty() {
    return Collections.disjoint(second, first);
  }

  @Override
  public Iterator iterator() {
    return new com.google.common.collect.v4(this);
  }

  @Override
  public int size() {
    // Walks first and counts members also in second, one full pass per call; first {1,2,3} and
    // second {2,3,4} give 2.
    int size = 0;
    for (Object e : first) {
      if (second.contains(e)) {
        size++;
      }
    }
    return size;
  }
}
