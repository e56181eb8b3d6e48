/*
 * Adds every value emitted into a flow to a collection supplied by the caller, and completes each
 * emit without suspending.
 */
package unnamed;

import java.util.Collection;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectingFlowCollector implements FlowCollector {
    public final Collection collection;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The collection belongs to the caller, so each value is visible there as soon as it
        // arrives.
        this.collection.add(obj);
        return UnitType.INSTANCE;
    }

    public CollectingFlowCollector(Collection<Object> collection) {
        this.collection = collection;
    }
}
