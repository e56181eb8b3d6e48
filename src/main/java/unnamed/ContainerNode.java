/*
 * Tree node that keeps child leaf nodes and child container nodes in two separate lists, along
 * with a time value fixed at construction. Lookups scan one list by node type, and toString prints
 * the type name and both child lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerNode extends Node {

    public final ArrayList leaves;
    public final ArrayList containers;
    public final long time;

    public ContainerNode(final int type, final long time) {
        super(type);
        this.time = time;
        this.leaves = new ArrayList<>();
        this.containers = new ArrayList<>();
    }

    /**
     * Linear scan in insertion order. With duplicate types the earliest added container wins, and
     * null comes back when none matches or the list is empty.
     */
    public ContainerNode findContainer(final int type) {
        final ArrayList containerList = this.containers;
        for (int i = 0, size = containerList.size(); i < size; ++i) {
            final ContainerNode container = (ContainerNode) containerList.get(i);
            if (container.type == type) {
                return container;
            }
        }
        return null;
    }

    public LeafNode findLeaf(final int type) {
        final ArrayList leaves = this.leaves;
        for (int i = 0, size = leaves.size(); i < size; ++i) {
            final LeafNode leaf = (LeafNode) leaves.get(i);
            if (leaf.type == type) {
                return leaf;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return Node.typeToString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }

}
