package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class ContinuationResumer extends BaseHolderParent {
    public final Continuation continuation;

    public ContinuationResumer(@NotNull Continuation<? super UnitType> continuation) {
        this.continuation = continuation;
    }

    /**
     * The throwable is ignored. The continuation is always resumed successfully with Unit, so no
     * failure or cancellation cause reaches the caller.
     */
    @Override
    public final void handle(Throwable throwable) {
        Continuation cont = this.continuation;
        Result.Companion companion = Result.Companion;
        Object resumeValue = UnitType.INSTANCE;
        cont.resumeWith(resumeValue);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast to Throwable, and null is accepted.
        handle((Throwable) o);
        return UnitType.INSTANCE;
    }
}
