package unnamed;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

/** Creator picked by number; 16 rebuilds exoplayer2.b from the three int keys that its toBundle writes. */
public final class IntBundleCreator implements Bundleable.Creator {
    public final int kind;

    public IntBundleCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return new com.google.android.exoplayer2.b(bundle.getInt(Integer.toString(0, 36), 0),
                bundle.getInt(Integer.toString(1, 36), 0), bundle.getInt(Integer.toString(2, 36), 0));
    }
}
