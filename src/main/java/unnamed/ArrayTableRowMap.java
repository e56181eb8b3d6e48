/*
 * Presents an ArrayTable's rows as a map view whose keys come from the table's rowKeyToIndex map,
 * passed to the superclass with a null second argument; each value is a new ArrayTableRowView for
 * that row index, and put and replaceValue throw UnsupportedOperationException.
 */
package unnamed;

import com.google.common.collect.ArrayTable;

import java.util.Map;

public final class ArrayTableRowMap extends ArrayTableMapView {
    public final ArrayTable table;

    /**
     * The second argument is ignored.
     */
    public /* synthetic */ ArrayTableRowMap(ArrayTable arrayTable, com.google.common.collect.m0 m0Var) {
        this(arrayTable);
    }

    @Override
    public final String mapName() {
        return "Row";
    }

    @Override
    public final Object valueAt(final int i) {
        return new ArrayTableRowView(this.table, i);
    }

    @Override
    public final Object replaceValue(final int n, final Object o) {
        final Map map = (Map)o;
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object put(final Object o, final Object o2) {
        final Map map = (Map)o2;
        throw new UnsupportedOperationException();
    }

    private ArrayTableRowMap(final ArrayTable table) {
        super(table.rowKeyToIndex, null);
        this.table = table;
    }
}
