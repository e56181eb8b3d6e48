package unnamed;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.common.base.Predicate;

import java.util.Map;

/**
 * kind selects the test: 0 accepts any non-null object, 1 accepts map entries with a non-null key,
 * and any other value defers to HttpDataSource.REJECT_PAYWALL_TYPES on a String.
 */
public final class FilterPredicate implements Predicate {

    public final int kind;

    public FilterPredicate(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                return obj != null;
            case 1:
                // A non-entry input throws ClassCastException, and a null input throws
                // NullPointerException.
                return ((Map.Entry)obj).getKey() != null;
            default:
                return HttpDataSource.REJECT_PAYWALL_TYPES.apply((String) obj);
        }
    }
}
