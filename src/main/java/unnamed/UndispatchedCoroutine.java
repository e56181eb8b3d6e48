/*
 * Scope coroutine that resumes its caller's continuation directly and handles the thread context
 * around that resume. When the caller's interceptor is not a CoroutineDispatcher, the constructor
 * saves the context and its previous thread-context value in a ThreadLocal. afterResume restores
 * that saved value first, then installs the caller's context around resumeWith and restores it
 * afterwards, unless an undispatched completion's clearThreadContext returns false.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.internal.ThreadContextKt;

import org.jetbrains.annotations.NotNull;

public final class UndispatchedCoroutine extends kotlinx.coroutines.internal.ScopeCoroutine {
    /**
     * Set by saveThreadContext; lets afterResume skip the ThreadLocal when nothing was saved.
     */
    private volatile boolean threadLocalIsSet;

    /**
     * Holds a Pair of context and saved thread-context value, visible only to the thread that set
     * it.
     */
    public final ThreadLocal contextHolder = new ThreadLocal();

    public UndispatchedCoroutine(@NotNull CoroutineContext context, @NotNull Continuation<Object> uCont) {
        // An EmptyContextElement is added to the context when it has none, so that element is
        // always present.
        super(context.get(EmptyContextElement.INSTANCE) == null ?
                        context.plus(EmptyContextElement.INSTANCE) : context,
                uCont);
        // "true ^ x" is "!x": the context is captured only when the interceptor is not an
        // CoroutineDispatcher.
        if (true ^ (uCont.getContext().get(ContinuationInterceptor.Key) instanceof kotlinx.coroutines.CoroutineDispatcher)) {
            // Updating and then immediately restoring yields the previous thread-context value
            // without leaving the context installed.
            Object oldValue = ThreadContextKt.updateThreadContext(context, null);
            ThreadContextKt.restoreThreadContext(context, oldValue);
            saveThreadContext(context, oldValue);
        }
    }

    /**
     * Clears this thread's saved pair. Returns false only when a save happened and the pair is
     * already gone; a save with the pair still present, or no save at all, returns true.
     */
    public final boolean restoreThreadLocal() {
        boolean restore = threadLocalIsSet && contextHolder.get() == null;
        contextHolder.remove();
        return !restore;
    }


    public final void saveThreadContext(CoroutineContext context, Object oldValue) {
        threadLocalIsSet = true;
        contextHolder.set(new Pair(context, oldValue));
    }

    @Override
    public final void afterResume(Object state) {
        if (threadLocalIsSet) {
            Pair pair = (Pair) contextHolder.get();
            if (pair != null) {
                ThreadContextKt.restoreThreadContext((CoroutineContext) pair.component1(),
                        pair.component2());
            }
            contextHolder.remove();
        }
        // Turns the completion state into a result for the caller's continuation.
        Object result = kotlinx.coroutines.CompletionStateKt.recoverResult(state, uCont);
        Object continuation = uCont;
        CoroutineContext context = ((Continuation) continuation).getContext();
        Object oldValue = ThreadContextKt.updateThreadContext(context, null);
        // When updateThreadContext returns NO_THREAD_ELEMENTS, the lookup of an undispatched
        // completion is skipped.
        kotlinx.coroutines.UndispatchedCoroutine undispatchedCompletion = oldValue == ThreadContextKt.NO_THREAD_ELEMENTS ? null
                : CoroutineContextKt.updateUndispatchedCompletion((Continuation) continuation, context, oldValue);
        try {
            uCont.resumeWith(result);
            UnitType unitType = UnitType.INSTANCE;
        } finally {

            // Restoring in finally puts the thread context back even if resumeWith throws; it is
            // skipped when the completion found returns false from clearThreadContext.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                ThreadContextKt.restoreThreadContext(context, oldValue);
            }
        }
    }
}
