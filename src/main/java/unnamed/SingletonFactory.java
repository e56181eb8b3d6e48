package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The instance DefaultsHolder keeps; nothing of it is used.
 */
public final class SingletonFactory {
    public SingletonFactory(DefaultConstructorMarker marker) {
    }
}
