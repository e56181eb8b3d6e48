/*
 * Guava function whose behaviour depends on kind: 0 builds a DefaultAnalyticsCollector from a
 * Clock, and any other kind casts its input to Track and returns it unchanged.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;

public final class TypedFunction implements Function {
    public final int kind;

    public TypedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                Clock clock = (Clock) object;
                return new DefaultAnalyticsCollector(clock);
            default:
                return (Track) object;
        }
    }
}
