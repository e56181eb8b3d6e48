package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The map that ReadOnlyMapHolder copies.
 */
public final class MapSource {
    public final Map map = new HashMap();
}
