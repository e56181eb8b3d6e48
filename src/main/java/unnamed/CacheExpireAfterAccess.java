/*
 * Records an access duration and unit on the builder; a second call fails the checkState because
 * builder.k is already non-null.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CacheExpireAfterAccess extends com.google.common.cache.c {

    @Override
    public void a(com.google.common.cache.i builder, long duration, TimeUnit unit) {
        Conditions.checkState(builder.k == null,
                "expireAfterAccess already set");
        builder.j_2 = duration;
        builder.k = unit;
    }
}
