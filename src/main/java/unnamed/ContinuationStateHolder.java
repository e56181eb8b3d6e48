package unnamed;

/**
 * What a ContinuationState inspects; the state's queries take it and use nothing of it.
 */
public final class ContinuationStateHolder {
}
