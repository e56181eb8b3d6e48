/*
 * Holds two independent raw HashMaps, created empty with each instance; both fields are final, so
 * neither map is ever replaced.
 */
package unnamed;

import java.util.HashMap;

public final class DualHashMapHolder {
    public final HashMap valuesByName = new HashMap();
    public final HashMap valuesById = new HashMap();
}
