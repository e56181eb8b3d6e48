/*
 * Guava Function that maps an AtomicLong to its current value; the map passed to the constructor
 * is not used.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AtomicLongMap;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongValueFunction implements Function<AtomicLong, Long> {
    public AtomicLongValueFunction(AtomicLongMap map) {
    }

    @Override
    public Long apply(AtomicLong from) {
        return from.get();
    }
}
