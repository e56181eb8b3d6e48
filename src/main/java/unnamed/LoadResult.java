/*
 * Immutable holder pairing a load request with whether it was served from cache, the resulting
 * entries and an optional error.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Purpose Of This Class: the result of a load.
 *
 */
public final class LoadResult {
    public final LoadEntry request;
    public final boolean cached;
    public final List items;
    /**
     * May be null, as the constructor's annotation allows.
     */
    public final Exception error;

    public LoadResult(LoadEntry request, boolean cached, List<LoadEntry> items, @Nullable Exception error) {
        this.request = request;
        this.cached = cached;
        this.items = items;
        this.error = error;
    }
}
