/*
 * A cancellable continuation for awaiting a deferred value. When it is cancelled, it reports the
 * deferred's own failure wherever one exists, instead of the parent's cancellation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class AwaitContinuation extends CancellableContinuation2 {
    public final kotlinx.coroutines.e deferred;

    public AwaitContinuation(@NotNull Continuation<Object> delegate, @NotNull kotlinx.coroutines.e deferred) {
        super(delegate, 1);
        this.deferred = deferred;
    }

    @Override
    public Throwable getContinuationCancellationCause(kotlinx.coroutines.e parent) {
        // Looks up the cause in a fixed order: the root cause of a finishing state, then the cause
        // of a completed failure, and otherwise the parent's cancellation exception.
        Object state = deferred.p();
        if (state instanceof FinishingState) {
            Throwable error = ((FinishingState) state).getRootCause();
            if (error != null) {
                return error;
            }
        }
        if (state instanceof ResultFailure) {
            return ((ResultFailure) state).cause;
        }
        return parent.getCancellationException();
    }

    @NotNull
    @Override
    public String nameString() {
        return "AwaitContinuation";
    }
}
