/*
 * Stateless singleton reached through INSTANCE; the private constructor blocks other instances.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EmptyHolder {

    @NotNull
    public static final EmptyHolder INSTANCE = new EmptyHolder();

    private EmptyHolder() {
    }
}
