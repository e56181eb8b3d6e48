/*
 * Connects a child job to the job given by getJob. When invoke receives a completion cause, that
 * job is handed to the child's parentCancelled, and the cause itself is ignored. When the child
 * reports a cancellation, childCancelled passes the cause to that job's h method and returns its
 * result.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;

import org.jetbrains.annotations.NotNull;

public final class ChildJobHandle extends BaseHolder implements ChildHandle {

    @NotNull
    public final ChildJob childJob;

    public ChildJobHandle(@NotNull ChildJob childJob) {
        this.childJob = childJob;
    }

    @Override // kotlinx.coroutines.ChildHandle
    public final boolean childCancelled(@NotNull Throwable th) {
        return getJob().h(th);
    }

    @Override
    public final void onCompletion(Throwable th) {
        kotlinx.coroutines.e parentJob = getJob();
        ChildJob childJob = this.childJob;
        childJob.parentCancelled(parentJob);
    }

    @Override
    public final Object invoke(Object obj) {
        onCompletion((Throwable) obj);
        return UnitType.INSTANCE;
    }
}
