/*
 * Runnable that resumes a waiting coroutine with UnitType.INSTANCE. resumeUndispatched skips
 * redispatch through the given HandlerContext, so the coroutine continues on the thread running
 * this Runnable.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class ResumeContinuationRunnable implements Runnable {
    public final CancellableContinuation<? super UnitType> continuation;
    public final kotlinx.coroutines.android.HandlerContext dispatcher;


    public ResumeContinuationRunnable(CancellableContinuation<? super UnitType> cancellableContinuation, kotlinx.coroutines.android.HandlerContext dispatcher) {
        continuation = cancellableContinuation;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        continuation.resumeUndispatched(dispatcher, UnitType.INSTANCE);
    }
}
