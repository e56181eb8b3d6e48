/*
 * Casts each argument to a Map and returns an iterator over its key set; a non-Map argument throws
 * ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.TreeBasedTable;

import java.util.Map;

public final class KeySetIteratorFunction implements Function {
  public KeySetIteratorFunction(final TreeBasedTable table) {
  }

  @Override
  public Object apply(final Object map) {
    return ((Map)map).keySet().iterator();
  }
}
