/*
 * Read-only key view over an AbstractMap. Size and membership read the map directly, and iteration
 * wraps the map's entry iterator in KeyIterator, so changes to the map show through.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySetView extends kotlin.collections.AbstractSet {
   public final kotlin.collections.AbstractMap map;

   @Override
   public final int getSize() {
      return this.map.size();
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   @Override
   public final Iterator iterator() {
      Iterator entryIterator = this.map.getEntries().iterator();
      return new KeyIterator(entryIterator);
   }

   public MapKeySetView(kotlin.collections.AbstractMap map) {
      this.map = map;
   }
}
