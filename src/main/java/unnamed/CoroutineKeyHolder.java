/*
 * Stateless coroutine context key with exactly one instance, since the constructor is private.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineKeyHolder implements CoroutineContext.Key {
    public static final CoroutineKeyHolder instance = new CoroutineKeyHolder();

    private CoroutineKeyHolder() {}
}
