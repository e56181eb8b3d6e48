/*
 * A disposable handle tied to one slot of a flow's buffer: dispose, under the flow's lock, returns
 * early if the flow's k() has moved past this index or the slot no longer holds this handle,
 * otherwise sets the slot to FlowBuffers.NO_VALUE and calls the flow's f().
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DisposableHandle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SlotDisposableHandle implements DisposableHandle {

    public final kotlinx.coroutines.flow.g1 flow;
    public final long index;
    public final Object value;
    @NotNull
    public final Continuation continuation;

    public SlotDisposableHandle(@NotNull kotlinx.coroutines.flow.g1 flow, long index, @Nullable Object value, @NotNull Continuation<? super UnitValue> continuation) {
        this.flow = flow;
        this.index = index;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public void dispose() {
        final kotlinx.coroutines.flow.g1 flow = this.flow;
        synchronized (flow) {
            // Nothing to do once the head has moved past this slot
            if (this.index < flow.k()) return;
            Object[] buffer = flow.h;
            ParamChecks.checkNotNull(buffer);
            // Clear the slot only if it still holds this handle
            if (buffer[((int) this.index) & (buffer.length - 1)] != this) return;
            FlowBuffers.setSlot(buffer, this.index, FlowBuffers.NO_VALUE);
            flow.f();
            UnitValue unit = UnitValue.INSTANCE;
        }
    }
}
