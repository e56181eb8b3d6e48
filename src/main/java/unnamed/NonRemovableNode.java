/*
 * Linked-list node whose isRemoved() always returns false, whatever state the list holds.
 */
package unnamed;

public class NonRemovableNode extends kotlinx.coroutines.internal.LockFreeLinkedListNode {
    @Override
    public final boolean isRemoved() {
        return false;
    }
}
