package unnamed;

import java.util.ArrayList;

public final class ItemRegistry {
    /**
     * Global mutable list, unsynchronized, that lives for the whole process.
     */
    public static final ArrayList items = new ArrayList();
}
