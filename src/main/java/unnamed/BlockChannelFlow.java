/*
 * A channel-backed flow whose producer is the stored two-argument block. collectTo runs the block
 * against the producer scope, and create builds a new instance with a different context, capacity
 * and overflow policy but the same block.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;

import org.jetbrains.annotations.NotNull;

public class BlockChannelFlow extends kotlinx.coroutines.flow.internal.ChannelFlow {
    public final Function2 block;

    public BlockChannelFlow(@NotNull Function2<? super ProducerScope<Object>, ? super Continuation<? super UnitType>, ? extends Object> block, @NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.block = block;
    }

    @Override
    public kotlinx.coroutines.flow.internal.ChannelFlow create(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        return new BlockChannelFlow(this.block, context, capacity, onBufferOverflow);
    }

    @Override
    public Object collectTo(@NotNull ProducerScope scope, @NotNull Continuation continuation) {
        Object result = this.block.invoke(scope, continuation);
        // If the block suspended, the suspension marker is handed back so the caller resumes
        // later; any other return is treated as completion and reported as UnitType.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitType.INSTANCE;
    }

    @NotNull
    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
