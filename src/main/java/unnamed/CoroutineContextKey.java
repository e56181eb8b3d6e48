/*
 * Stateless CoroutineContext key; the public constructor that takes a DefaultConstructorMarker
 * only forwards to the private no-argument one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CoroutineContextKey implements CoroutineContext.Key {
    private CoroutineContextKey() {
    }

    public CoroutineContextKey(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
