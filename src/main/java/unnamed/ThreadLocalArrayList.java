/*
 * Gives each thread its own ArrayList with initial capacity 3, created on that thread's first get.
 */
package unnamed;

import java.util.ArrayList;

public final class ThreadLocalArrayList extends ThreadLocal {
    @Override
    public final Object initialValue() {
        ArgumentChecks.checkNonNegative(3, "initialArraySize");
        return new ArrayList(3);
    }
}
