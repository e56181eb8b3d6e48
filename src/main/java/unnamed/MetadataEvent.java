/*
 * Delivers a MediaMetadata change to an AnalyticsListener when the ListenerSet invokes it. It
 * carries the event time and metadata captured at construction, and type picks which listener
 * method is called.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MetadataEvent implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final com.google.android.exoplayer2.MediaMetadata mediaMetadata;

    public MetadataEvent(AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.MediaMetadata mediaMetadata, int type) {
        this.type = type;
        this.eventTime = eventTime;
        this.mediaMetadata = mediaMetadata;
    }

    @Override
    public void invoke(Object o) {
        // The cast requires the ListenerSet to hold only AnalyticsListener instances.
        AnalyticsListener listener = (AnalyticsListener) o;
        // Type 0 reports media metadata, any other type playlist metadata.
        switch (type) {
            case 0:
                listener.onMediaMetadataChanged(eventTime, mediaMetadata);
                return;
            default:
                listener.onPlaylistMetadataChanged(eventTime, mediaMetadata);
                return;
        }
    }
}
