/*
 * Parcelable creator that delegates reading to GeobFrame.CREATOR and builds arrays whose runtime
 * type is GeobFrame[].
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.id3.GeobFrame;

public final class GeobFrameCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return GeobFrame.CREATOR.createFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new GeobFrame[size];
    }
}
