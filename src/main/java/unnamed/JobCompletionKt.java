package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public abstract class JobCompletionKt {
    // Bit 1 of the mask defaults onCancelling to false; bit 2 turns invokeImmediately on
    public static DisposableHandle invokeOnCompletionDefault(Job job, boolean onCancelling, BaseHolderParent handler, int mask) {
        boolean invokeImmediately = false;
        if ((mask & 1) != 0) {
            onCancelling = false;
        }
        if ((mask & 2) != 0) {
            invokeImmediately = true;
        }
        // With mask 0, the call is invokeOnCompletion(onCancelling, false, handler).
        return job.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }
}
