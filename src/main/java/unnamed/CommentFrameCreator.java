/*
 * Creates CommentFrame objects from a Parcel by handing the work to CommentFrame.CREATOR, and
 * allocates CommentFrame arrays for newArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.id3.CommentFrame;

public final class CommentFrameCreator implements Parcelable.Creator {
    public CommentFrameCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return CommentFrame.CREATOR.createFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new CommentFrame[size];
    }
}
