/*
 * A node of a circular doubly linked list: a new node points to itself both ways until it is
 * linked in, and it carries a value plus a list of values.
 */
package unnamed;

import java.util.ArrayList;

public final class LruNode {
    public ArrayList values;
    public LruNode next = this;
    public LruNode prev = this;
    public final Object value;

    public LruNode() {
        this.value = null;
    }

    public LruNode(Object value) {
        this.value = value;
    }
}
