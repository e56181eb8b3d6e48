/*
 * Mutable box for one AvlTreeNode, null until assigned.
 */
package unnamed;

public final class PendingTaskHolder {

    public AvlTreeNode task;
}
