/*
 * Pairs an NptTimeRange with an ImmutableList copy of the given items, so later changes to the
 * caller's list don't reach this holder.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ImmutableListHolder {

    public final NptTimeRange source;

    public final ImmutableList<ManifestItem> items;

    public ImmutableListHolder(int sourceSize, NptTimeRange source, List<ManifestItem> items) {
        this.source = source;
        this.items = ImmutableList.copyOf(items);
    }
}
