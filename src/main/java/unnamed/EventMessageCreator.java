/*
 * Parcelable creator for EventMessage that leaves unparceling to EventMessage.CREATOR and itself
 * allocates arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

public final class EventMessageCreator implements Parcelable.Creator<EventMessage> {

    @Override
    public EventMessage createFromParcel(Parcel in) {
        return EventMessage.CREATOR.createFromParcel(in);
    }

    @Override
    public EventMessage[] newArray(int size) {
        return new EventMessage[size];
    }

}
