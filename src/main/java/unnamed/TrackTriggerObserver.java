package unnamed;

import com.cyvonex.app.share.helper.ShareUtils;

/** The backend's answer to a done share's event, told to the share flow as for a click. */
public final class TrackTriggerObserver extends TrackClickObserver {
    public TrackTriggerObserver(ShareTrackCallback2 callback, ShareUtils.OnTrackInterface trackInterface) {
        super(callback, trackInterface);
    }
}
