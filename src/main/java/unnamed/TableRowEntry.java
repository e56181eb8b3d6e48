/*
 * An entry whose key is the wrapped entry's key and whose value is the cell, in that entry's row
 * map, under the key held at table.d.d.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class TableRowEntry extends AbstractMapEntry {
   public final com.google.common.collect.f5 table;
   public final Map.Entry entry;

   public TableRowEntry(com.google.common.collect.f5 table, Map.Entry entry) {
      this.table = table;
      this.entry = entry;
   }

   @Override
   public final Object getKey() {
      return this.entry.getKey();
   }

   @Override
   public final Object getValue() {
      return ((Map)this.entry.getValue()).get(this.table.d.d);
   }

   @Override
   public final Object setValue(Object value) {
      Map row = (Map)this.entry.getValue();
      Object columnKey = this.table.d.d;
      // A null value throws NullPointerException before the row changes; otherwise the previous
      // cell value from put is returned.
      Objects.requireNonNull(value);
      return row.put(columnKey, value);
   }
}
