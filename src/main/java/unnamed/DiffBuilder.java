/*
 * Collects two objects and a ToStringStyle, and build hands them, together with the diffs list, to
 * a new DiffReport. The constructors pass both objects through Checks.checkArgument with non-null
 * conditions, and the three-argument form delegates with testTriviallyEqual true.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.commons.lang3.builder.Builder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Builds a DiffReport for two objects.
 */
public final class DiffBuilder implements Builder {

    public final ArrayList diffs;

    public final Object left;

    public final Object right;

    public final ToStringStyle style;

    
    public DiffBuilder(final Object left, final Object right, final ToStringStyle style, final boolean testTriviallyEqual) {
        Checks.checkArgument(left != null, "lhs cannot be null");
        Checks.checkArgument(right != null, "rhs cannot be null");
        this.diffs = new ArrayList<>();
        this.left = left;
        this.right = right;
        this.style = style;

        if (testTriviallyEqual) {
            if (left == right) {
                return;
            }
            if (left.equals(right)) {
                return;
            }
        }
    }

    
    public DiffBuilder(final Object left, final Object right, final ToStringStyle style) {
        this(left, right, style, true);
    }

    
    @Override
    public Object build() {
        // The same diffs list object is passed, not a copy, so each report built shares it with
        // this builder.
        return new DiffReport(left, right, diffs, style);
    }

}
