/*
 * Parcelable creator for SpliceScheduleCommand: createFromParcel delegates to
 * SpliceScheduleCommand.CREATOR, and newArray allocates an empty array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;

public final class SpliceScheduleCommandCreator implements Parcelable.Creator<SpliceScheduleCommand> {

    @Override
    public SpliceScheduleCommand createFromParcel(Parcel in) {
        return SpliceScheduleCommand.CREATOR.createFromParcel(in);
    }

    @Override
    public SpliceScheduleCommand[] newArray(int size) {
        return new SpliceScheduleCommand[size];
    }

}
