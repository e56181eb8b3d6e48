/*
 * Holds no state: the constructor creates a list and two GlobPattern objects but stores none of
 * them.
 */
package unnamed;

import java.util.ArrayList;

import org.jacoco.core.analysis.ICoverageNode;

public final class CoverageMethodFilters {

    public CoverageMethodFilters() {
        ICoverageNode.ElementType type = ICoverageNode.ElementType.METHOD;
        new ArrayList<>();
        new GlobPattern("*");
        new GlobPattern("");
    }
}
