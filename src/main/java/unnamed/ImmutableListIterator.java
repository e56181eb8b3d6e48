/*
 * Makes a ListIterator that rejects changes: add and set always throw
 * UnsupportedOperationException. The remaining ListIterator methods are left to ReadOnlyIterator
 * and subclasses.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ImmutableListIterator extends ReadOnlyIterator implements ListIterator {

  @Override
  public final void add(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(Object obj) {
    throw new UnsupportedOperationException();
  }

}
