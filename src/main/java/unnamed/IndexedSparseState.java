/*
 * Pairs a set of flagged keys with the EventTime for each of them. The matching entries are copied
 * into a new SparseArray that holds only those keys, and isChecked reads one key's flag from the
 * source.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

import java.util.Objects;

/**
 * Keeps, for every key set in the flags, the matching snapshot.
 */
@SuppressWarnings("unchecked")
public final class IndexedSparseState {

    public final SparseBooleanArrayWrapper source;

    public final SparseArray<EventTime> stateMap;

    public IndexedSparseState(SparseBooleanArrayWrapper source, SparseArray<EventTime> stateMap) {
        this.source = source;
        // Capacity is the flag count, since one snapshot is stored for each flagged key.
        SparseArray<EventTime> haldState = new SparseArray<>(source.values.size());
        for (int i=0; i<source.values.size(); i++) {
            int index = source.keyAt(i);
            EventTime playbackSnapshot = stateMap.get(index);
            // Every flagged key must have an entry in the given map. A missing one throws
            // NullPointerException, and the object is not built.
            Objects.requireNonNull(playbackSnapshot);
            haldState.append(index, playbackSnapshot);
        }
        this.stateMap = haldState;
    }

    public final boolean isChecked(int index) {
        return source.values.get(index);
    }
}
