package unnamed;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * What DiffBuilder builds: the two objects compared, the differences found and the style that
 * prints them (commons-lang3's DiffResult, whose constructor is not public).
 */
public final class DiffReport {
    public final Object left;
    public final Object right;
    public final List diffs;
    public final ToStringStyle style;

    public DiffReport(Object left, Object right, List diffs, ToStringStyle style) {
        this.left = left;
        this.right = right;
        this.diffs = diffs;
        this.style = style;
    }
}
