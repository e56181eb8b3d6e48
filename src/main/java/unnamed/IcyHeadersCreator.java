/*
 * Parcelable creator for IcyHeaders that hands unparcelling to the class's own CREATOR. It builds
 * arrays of the requested size, with null slots.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.icy.IcyHeaders;

public final class IcyHeadersCreator implements Parcelable.Creator<IcyHeaders>
{
    @Override
    public IcyHeaders createFromParcel(final Parcel parcel) {
        return IcyHeaders.CREATOR.createFromParcel(parcel);
    }

    @Override
    public IcyHeaders[] newArray(final int size) {
        return new IcyHeaders[size];
    }
}
