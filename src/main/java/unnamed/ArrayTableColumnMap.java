/*
 * A map view over an ArrayTable's column keys whose value for each key is a column view, built on
 * each lookup from that column's index; put and replaceValue throw UnsupportedOperationException.
 */
package unnamed;

import com.google.common.collect.ArrayTable;

public final class ArrayTableColumnMap extends ArrayTableMapView {
    public final ArrayTable table;

    /**
     * The second argument is unused, and construction goes through the private constructor.
     */
    public ArrayTableColumnMap(ArrayTable table, com.google.common.collect.m0 m) {
        this(table);
    }

    private ArrayTableColumnMap(ArrayTable table) {
        super(table.columnKeyToIndex, null);
        this.table = table;
    }

    @Override
    public Object valueAt(int index) {
        return new ArrayTableColumnView(table, index);
    }

    @Override
    public Object replaceValue(int index, Object newValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }
    @Override
    public String getMapName() {
        return "Column";
    }
}
