/*
 * Parcelable creator that hands reading to MotionPhotoMetadata's own CREATOR and builds
 * MotionPhotoMetadata arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;

public final class MotionPhotoMetadataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    return MotionPhotoMetadata.CREATOR.createFromParcel(in);
  }

  @Override
  public final Object[] newArray(int size) {
    return new MotionPhotoMetadata[size];
  }
}
