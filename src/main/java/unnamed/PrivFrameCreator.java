/*
 * Parcelable creator that hands unparceling to PrivFrame.CREATOR and allocates typed PrivFrame
 * arrays, so callers receive PrivFrame instances behind Object signatures.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.id3.PrivFrame;

public final class PrivFrameCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return PrivFrame.CREATOR.createFromParcel(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PrivFrame[size];
    }
}
