/*
 * Parcelable creator for ExoPlayer SCTE-35 splice insert commands. Reading is delegated to
 * SpliceInsertCommand.CREATOR, and this class only allocates arrays itself.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;

public final class SpliceInsertCommandCreator implements Parcelable.Creator<SpliceInsertCommand> {

    @Override // android.os.Parcelable.Creator
    public SpliceInsertCommand createFromParcel(Parcel in) {
        return SpliceInsertCommand.CREATOR.createFromParcel(in);
    }

    @Override // android.os.Parcelable.Creator
    public SpliceInsertCommand[] newArray(int size) {
        // Returns an array of the requested size with every element null.
        return new SpliceInsertCommand[size];
    }
}
