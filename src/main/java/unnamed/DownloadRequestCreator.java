/*
 * Parcelable creator that hands unparceling to DownloadRequest.CREATOR and builds arrays typed as
 * DownloadRequest[] of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.offline.DownloadRequest;

public final class DownloadRequestCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return DownloadRequest.CREATOR.createFromParcel(parcel);
    }

    public final Object[] newArray(int i) {
        return new DownloadRequest[i];
    }
}
