package unnamed;

import java.util.Random;

/** A {@link ThreadLocal} that generates a new Random instance on a per-thread basis. */
public final class RandomThreadLocal extends ThreadLocal<Random> {

    @Override
    public Random initialValue() {
        // Called lazily on a thread's first get(), so each thread gets its own Random.
        return new Random();
    }
}
