/*
 * Base for a mutable set of Map.Entry items built on Kotlin's AbstractMutableSet. contains and
 * remove return false for anything that is not a Map.Entry; otherwise they pass the entry to
 * containsEntry or removeEntry, which subclasses supply or override.
 */
package unnamed;

import java.util.Map;

public abstract class EntrySetBase extends kotlin.collections.AbstractMutableSet {
   /**
    * Calls super.remove rather than this.remove, so it does not loop back through the type check
    * in remove below.
    */
   public boolean removeEntry(Map.Entry entry) {
      return super.remove(entry);
   }

   @Override
   public final boolean contains(Object element) {
      if (!(element instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)element;
         ParamChecks.checkNotNullParameter(entry, "element");
         return this.containsEntry(entry);
      }
   }

   public abstract boolean containsEntry(Map.Entry entry);

   @Override
   public final boolean remove(Object element) {
      return element instanceof Map.Entry?this.removeEntry((Map.Entry)element):false;
   }
}
