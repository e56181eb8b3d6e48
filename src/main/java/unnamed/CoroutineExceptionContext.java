/*
 * Pairs a throwable with a coroutine context and acts as that context. Each CoroutineContext
 * method forwards to the wrapped context unchanged, so lookups, folds and combinations behave
 * exactly as on it, while the exception is kept alongside as a public field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class CoroutineExceptionContext implements CoroutineContext {
    public final Throwable exception;
    public final CoroutineContext context;

    public CoroutineExceptionContext(@NotNull Throwable throwable, @NotNull CoroutineContext coroutineContext) {
        this.exception = throwable;
        this.context = coroutineContext;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object initial, Function2 operation) {
        return this.context.fold(initial, operation);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.context.get(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // Both this and plus return the wrapped context's result, so the context they produce no
        // longer carries the exception.
        return this.context.minusKey(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.context.plus(coroutineContext);
    }
}
