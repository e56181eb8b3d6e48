/*
 * Holds one shared ImmutableMap builder for entries to be added later.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class ImmutableMapHolder {

    public final ImmutableMap.Builder mapBuilder = ImmutableMap.builder();
}
