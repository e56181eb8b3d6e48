/*
 * Matches values equal to a fixed expected object by calling equals on the tested value, so a null
 * tested value throws NullPointerException.
 */
package unnamed;

import io.reactivex.functions.Predicate;

public final class EqualsPredicate implements Predicate<Object> {
    public final Object expected;

    public EqualsPredicate(Object expected) {
        this.expected = expected;
    }

    @Override
    public final boolean test(Object t) {
        return t.equals(this.expected);
    }
}
