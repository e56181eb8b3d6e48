/*
 * PlatformRandom backed by the calling thread's ThreadLocalRandom. Every call fetches current()
 * again instead of caching it, so one instance can be shared while each thread uses its own
 * generator. Bounds follow ThreadLocalRandom: the lower bound is inclusive, the upper bound is
 * exclusive, and invalid bounds throw IllegalArgumentException.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomImpl extends PlatformRandom {
    @Override
    public final Random getImpl() {
        Random current = ThreadLocalRandom.current();
        ParamChecks.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }

    @Override
    public final double nextDouble(double until) {
        return ThreadLocalRandom.current().nextDouble(until);
    }

    @Override
    public final int nextInt(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final long nextLong(long until) {
        return ThreadLocalRandom.current().nextLong(until);
    }

    @Override
    public final long nextLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }
}
