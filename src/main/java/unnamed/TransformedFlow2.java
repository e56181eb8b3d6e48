/*
 * When collected, this flow wraps the downstream collector and the transform in a kotlinx z0
 * collector and collects the upstream into it. A suspended upstream collect returns the suspension
 * marker; any other result becomes UnitType.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow2 implements Flow {
    public final Flow upstream;
    public final Function2 transform;

    public TransformedFlow2(Flow upstream, Function2 transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        kotlinx.coroutines.flow.z0 flowCollector = new kotlinx.coroutines.flow.z0(collector, this.transform);
        Object object = this.upstream.collect(flowCollector, continuation);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : UnitType.INSTANCE;
    }
}
