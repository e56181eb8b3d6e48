/*
 * Makes read-only sets of javax.lang.model modifiers from lists.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.lang.model.element.Modifier;

public final class UnmodifiableSets {

    static {
        try {
            // valueOf throws IllegalArgumentException when the running Modifier enum has no
            // DEFAULT constant, and that case is ignored.
            Modifier.valueOf("DEFAULT");
        } catch (IllegalArgumentException iae) {
        }
    }

    private UnmodifiableSets() { }

    public static Set<Modifier> unmodifiableSetOf(List<Modifier> modifiers) {
        // The LinkedHashSet copy keeps first-seen order and drops duplicates, so later changes to
        // the list don't reach the result.
        return Collections.unmodifiableSet(new LinkedHashSet<>(modifiers));
    }

}
