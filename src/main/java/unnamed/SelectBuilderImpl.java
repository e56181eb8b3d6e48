/*
 * Passes the continuation's context to the superclass and wraps the intercepted continuation in a
 * CancellableContinuation2 created with 1 as its second argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class SelectBuilderImpl extends kotlinx.coroutines.selects.b {

   public final CancellableContinuation2 cancellableContinuation;

   public SelectBuilderImpl(@NotNull Continuation<Object> continuation) {
      super(continuation.getContext());
      this.cancellableContinuation = new CancellableContinuation2(CoroutineIntrinsicsBase.intercepted(continuation), 1);
   }
}
