/*
 * Delayed task for a Kotlin event loop that, at its scheduled time in nanoseconds, resumes the
 * stored continuation with UnitType.INSTANCE through resumeUndispatched. The coroutine therefore
 * continues on the thread running the task instead of being dispatched again.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class ResumeTask extends kotlinx.coroutines.EventLoopImplBase.DelayedTask {
    public final CancellableContinuation continuation;

    public final kotlinx.coroutines.EventLoopImplBase dispatcher;

    public ResumeTask(kotlinx.coroutines.EventLoopImplBase dispatcher, long timeNanos, CancellableContinuation continuation) {
        super(timeNanos);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        kotlinx.coroutines.EventLoopImplBase dispatcher = this.dispatcher;
        final CancellableContinuation continuation = this.continuation;
        UnitType unit = UnitType.INSTANCE;
        continuation.resumeUndispatched(dispatcher, unit);
    }

    @Override
    public final String toString() {
        // Appends the continuation to the base description, identifying which waiter the task will
        // resume.
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append(continuation);
        return sb.toString();
    }
}
