/*
 * Rebuilds one of three bundleable types from a bundle, choosing by the kind fixed at
 * construction; the keys are small ints written in base 36.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.b0;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import java.util.ArrayList;

/**
 * Creator picked by number: 9 rebuilds a BundledItemList (no list: empty), 19 a thumb rating
 * (exoplayer2.b0), 25 a TrackSelectionOverride, each from the keys that its toBundle writes.
 */
public final class BundleCreator implements Bundleable.Creator {
    public final int kind;

    public BundleCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        if (kind == 9) {
            // Key "0"; a bundle without the list gives an empty item list instead of failing.
            ArrayList<Bundle> list = bundle.getParcelableArrayList(Integer.toString(0, 36));
            return new BundledItemList(list == null ? ImmutableList.of() : BundleableUtil.fromBundleList(Cue.CREATOR, list));
        }
        if (kind == 19) {
            // Key "1" tells whether key "2" holds a value; when it is false, the no-argument
            // constructor is used.
            return bundle.getBoolean(Integer.toString(1, 36)) ? new b0(bundle.getBoolean(Integer.toString(2, 36))) : new b0();
        }
        // Any kind other than 9 or 19 ends up here; key "0" gives the track group and key "1" the
        // int indices.
        return new TrackSelectionOverride(TrackGroup.CREATOR.fromBundle(bundle.getBundle(Integer.toString(0, 36))),
                Ints.asList(bundle.getIntArray(Integer.toString(1, 36))));
    }
}
