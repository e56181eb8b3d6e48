package unnamed;

/**
 * What CancellationState describes: whether cancellation was asked for.
 */
public abstract class CancellationSource {
    public abstract boolean isCancellationRequested();
}
