package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.internal.ContextScope;

public abstract class CoroutineScopes {

    /**
     * A Job already in the context is kept. A DefaultJob is added only when the context has none,
     * so the scope always carries a Job.
     */
    public static final ContextScope newScope(CoroutineContext context) {
        if (context.get(Job.Key) == null) {
            context = context.plus(new JobImpl(null));
        }

        return new ContextScope(context);
    }
}
