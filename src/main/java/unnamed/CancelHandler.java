package unnamed;

/**
 * A handler that a cancellable continuation calls with the cause when it is cancelled.
 */
public abstract class CancelHandler extends BaseHolderParent {
}
