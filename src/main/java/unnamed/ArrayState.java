/*
 * Bundles a track group array with a caller-supplied selection flag array and two new flag arrays,
 * marked and done, each starting all false with one entry per group.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroupArray;

public final class ArrayState {
    public final boolean[] done;
    public final TrackGroupArray graph;
    public final boolean[] marked;
    public final boolean[] selected;

    public ArrayState(TrackGroupArray trackGroupItem, boolean[] selected) {
        this.graph = trackGroupItem;
        this.selected = selected;
        this.marked = new boolean[trackGroupItem.length];
        this.done = new boolean[trackGroupItem.length];
    }
}
