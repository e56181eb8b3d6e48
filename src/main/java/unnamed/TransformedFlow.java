/*
 * A Flow that, when collected, builds a t0 from the downstream collector and the transform
 * function and collects the upstream flow into it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow implements Flow {

	@Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
		kotlinx.coroutines.flow.t0 wrapped = new kotlinx.coroutines.flow.t0(collector, transform);
		Object result = upstream.collect(wrapped, continuation);
		Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
		// If upstream collection suspended, the suspension marker is passed back so the caller is
		// resumed later. Otherwise collection has finished and UnitType.INSTANCE is returned.
		if(result == COROUTINE_SUSPENDED)
			return result;
		return UnitType.INSTANCE;
	}

	public final Function2 transform;

	public final Flow upstream;

	public TransformedFlow(Flow upstream, Function2 transform) {
		super();
		this.upstream = upstream;
		this.transform = transform;
	}

}
