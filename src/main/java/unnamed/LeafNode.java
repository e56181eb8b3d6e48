package unnamed;

/**
 * A box that holds no other boxes.
 */
public final class LeafNode extends Node {
    public LeafNode(int type) {
        super(type);
    }
}
