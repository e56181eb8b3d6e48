/*
 * Declares two queries on a ContinuationStateHolder: whether it is completed, and its array of
 * continuations.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationState {

   public abstract boolean isCompleted(ContinuationStateHolder thisRef);

   public abstract Continuation[] getContinuations(ContinuationStateHolder thisRef);
}
