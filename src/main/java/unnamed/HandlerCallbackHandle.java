/*
 * Lets coroutine code cancel a posted block: dispose passes the same stored Runnable instance to
 * removeCallbacks on the dispatcher's field.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerCallbackHandle implements DisposableHandle {
    public final kotlinx.coroutines.android.a handler;

    public final Runnable block;

    public HandlerCallbackHandle(kotlinx.coroutines.android.a dispatcher, Runnable runnable) {
        this.handler = dispatcher;
        this.block = runnable;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        this.handler.a.removeCallbacks(this.block);
    }
}
