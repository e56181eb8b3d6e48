package unnamed;

/**
 * A node that a Visitor accepts; the visitor uses nothing of it.
 */
public abstract class TreeNode {
}
