/*
 * Parcelable creator that hands unparcelling to GifAnimationMetaData's own CREATOR and builds
 * typed arrays for it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import pl.droidsonroids.gif.GifAnimationMetaData;

public final class GifMetaDataCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return GifAnimationMetaData.CREATOR.createFromParcel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new GifAnimationMetaData[size];
    }
}
