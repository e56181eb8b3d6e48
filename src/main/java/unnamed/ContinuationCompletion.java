/*
 * A (value, exception) BiFunction that resumes the stored continuation with the value on success
 * or with a failure on error, then returns the shared Unit instance.
 */
package unnamed;

import java.util.concurrent.CompletionException;
import java.util.function.BiFunction;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class ContinuationCompletion implements BiFunction {

    /**
     * Volatile, so a write from another thread, such as setting it to null, is seen when apply
     * runs; when null, apply only returns Unit.
     */
    @JvmField
    @Nullable
    public volatile Continuation<Object> cont;

    public ContinuationCompletion(@Nullable Continuation<Object> cont) {
        this.cont = cont;
    }

    @Override
    public Object apply(Object t, Object exception) {
        Throwable th = (Throwable) exception;
        // Read once into a local so the null check and the resume use the same reference even if
        // the field changes meanwhile.
        Continuation<Object> cont = this.cont;
        if (cont != null) {
            if (th != null) {
                // Unwrap the completion wrapper when it carries a cause
                if (th instanceof CompletionException) {
                    Throwable cause = ((CompletionException) th).getCause();
                    if (cause != null) {
                        th = cause;
                    }
                }
                cont.resumeWith(ResultKt.createFailure(th));
            } else {
                // The raw value is passed as is, and resumeWith takes it as a successful result.
                cont.resumeWith(t);
            }
        }
        return UnitType.INSTANCE;
    }
}
