/*
 * Holds one raw ArrayDeque, created empty per instance and fixed by the final field.
 */
package unnamed;

import java.util.ArrayDeque;

public final class QueueHolder {
    public final ArrayDeque queue = new ArrayDeque();
}
