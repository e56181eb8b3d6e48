/*
 * Parcelable creator for ChapterTocFrame that hands unparceling to ChapterTocFrame.CREATOR and
 * builds typed arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame;

public final class ChapterTocFrameCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return ChapterTocFrame.CREATOR.createFromParcel(parcel);
	}

	@Override
	public final Object[] newArray(int i) {
		return new ChapterTocFrame[i];
	}
}
