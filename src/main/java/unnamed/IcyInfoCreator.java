/*
 * Rebuilds IcyInfo entries from a parcel by delegating to IcyInfo.CREATOR, and makes IcyInfo
 * arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.icy.IcyInfo;

public final class IcyInfoCreator implements Parcelable.Creator{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return IcyInfo.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IcyInfo[size];
    }
}
