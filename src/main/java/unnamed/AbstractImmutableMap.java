/*
 * A map base whose entrySet and clear both work through the iterator each subclass supplies;
 * entrySet cannot be overridden.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractImmutableMap extends AbstractMap {

  public abstract Iterator iterator();

  @Override
  public void clear() {
    IteratorUtils.clear(iterator());
  }

  @Override
  public final Set entrySet() {
    return new AbstractMapEntrySet(this);
  }
}
