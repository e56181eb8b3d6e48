package unnamed;

import java.util.HashMap;

/**
 * A page's trigger event: its id and its params.
 */
public final class TriggerMap {
    public final String triggerId;
    public final HashMap<String, String> entries = new HashMap<>();

    public TriggerMap(String triggerId) {
        this.triggerId = triggerId;
    }
}
