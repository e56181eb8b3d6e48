/*
 * Holds one mutable HashMap, created empty with each instance and never replaced.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedMapHolder {
    public final HashMap map = new HashMap();
}
