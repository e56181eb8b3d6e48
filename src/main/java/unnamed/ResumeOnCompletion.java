/*
 * Resumes a cancellable continuation once a job finishes, using the job's final state rather than
 * the handler argument: a ResultFailure state resumes with its exception as a failure, and any
 * other state resumes as a success carrying that state.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ResumeOnCompletion extends BaseHolderParent {
    public final CancellableContinuation2 continuation;

    public ResumeOnCompletion(@NotNull CancellableContinuation2 cancellableContinuation) {
        super();
        continuation = cancellableContinuation;
    }

    @Override
    public final void resumeWithResult(Throwable th) {
        Object value = getJob().getState();
        if ((value instanceof ResultFailure)) {
            CancellableContinuation2 cancellableContinuation = continuation;
            Result.Companion companion = Result.Companion;
            cancellableContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(((ResultFailure) value).exception)));
        } else {
            CancellableContinuation2 cancellableContinuation2 = continuation;
            Result.Companion companion2 = Result.Companion;
            cancellableContinuation2.resumeWith(Result.constructor_impl(ResultUtils.success(value)));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Called as a function with the completion cause; the cast accepts null or a Throwable,
        // and the result is always Unit.
        resumeWithResult((Throwable) obj);
        return Unit.INSTANCE;
    }
}
