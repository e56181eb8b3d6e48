package unnamed;

/**
 * Subclasses implement accept to act on the given TreeNode.
 */
public abstract class Visitor {
    public abstract void accept(TreeNode treeNode);
}
