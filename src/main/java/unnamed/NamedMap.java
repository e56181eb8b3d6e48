/*
 * A fixed name paired with a string map that starts empty and stays mutable.
 */
package unnamed;

import java.util.HashMap;

public final class NamedMap {
    public final String name;
    public final HashMap<String, String> entries = new HashMap<>();

    public NamedMap(String str) {
        this.name = str;
    }
}
