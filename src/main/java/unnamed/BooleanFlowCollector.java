/*
 * Passes each emitted value, cast to Boolean, on to the downstream FlowCollector; a non-Boolean
 * value throws ClassCastException at the cast.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class BooleanFlowCollector implements FlowCollector {

    public final FlowCollector<? super Boolean> downstream;

    public BooleanFlowCollector(FlowCollector<? super Boolean> collector) {
        downstream = collector;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Boolean value = (Boolean) obj;
        Object result = downstream.emit(value, continuation);
        // When the downstream suspends, its marker is returned so the caller suspends too;
        // otherwise the emit completed and UnitType.INSTANCE is the result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitType.INSTANCE;
    }
}
