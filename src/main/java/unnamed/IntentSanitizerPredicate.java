/*
 * Wraps one of eleven static IntentSanitizer.Builder checks as a Predicate, chosen by the integer
 * given at construction. Any other integer falls back to Predicate.e.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Dispatches to one of the IntentSanitizer.Builder checks, selected by type.
 */
public final class IntentSanitizerPredicate implements Predicate {
    public final int type;

    public IntentSanitizerPredicate(int type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object o) {
        // Every case except 1 and 10 casts o before the call, so a value of the wrong class throws
        // ClassCastException. For example, type 3 expects a Uri and type 9 a ClipData, and any
        // type outside 0 to 10 goes to the default.
        switch (type) {
            case 0:
                return IntentSanitizer.Builder.j((ComponentName) o);
            case 1:
                return IntentSanitizer.Builder.i(o);
            case 2:
                return IntentSanitizer.Builder.p((String) o);
            case 3:
                return IntentSanitizer.Builder.l((Uri) o);
            case 4:
                return IntentSanitizer.Builder.b((String) o);
            case 5:
                return IntentSanitizer.Builder.k((String) o);
            case 6:
                return IntentSanitizer.Builder.f((String) o);
            case 7:
                return IntentSanitizer.Builder.a((ComponentName) o);
            case 8:
                return IntentSanitizer.Builder.m((Uri) o);
            case 9:
                return IntentSanitizer.Builder.q((ClipData) o);
            case 10:
                return IntentSanitizer.Builder.o(o);
            default:
                return Predicate.e(o);
        }
    }
}
