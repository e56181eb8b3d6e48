/*
 * Wraps a single future that can't be null, since Objects.requireNonNull throws
 * NullPointerException at construction.
 */
package unnamed;

import java.util.Objects;

public final class FutureHolder {
    public final com.google.common.util.concurrent.l future;

    public FutureHolder(com.google.common.util.concurrent.l future) {
        this.future = Objects.requireNonNull(future);
    }
}
