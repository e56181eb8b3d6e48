/*
 * Singleton coroutine context element that serves as its own key, so INSTANCE can be both added to
 * a context and used to look itself up; the lookup, removal and combining operations defer to the
 * standard Element default implementations.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class EmptyContextElement implements CoroutineContext.Element, CoroutineContext.Key<EmptyContextElement> {
    @NotNull
    public static final EmptyContextElement INSTANCE = new EmptyContextElement();

    private EmptyContextElement() {
    }

    @Override
    public <R> R fold(R r, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return function2.invoke(r, this);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        // Returns this element when the key is INSTANCE and null for any other key.
        return (E) CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext.Key<?> getKey() {
        return this;
    }

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        // Removing INSTANCE yields the empty context; any other key leaves this element unchanged.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
