/*
 * Wraps one media load event so a listener set can deliver it to each analytics listener.
 * eventType picks which callback runs. The stored event time, load info and media data are passed
 * through unchanged.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

public final class LoadEventNotifier implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadEventNotifier(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        // 0 means completed, 1 started, and every other value canceled, so e.g. type 5 is reported
        // through onLoadCanceled.
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) obj).onLoadCompleted(this.eventTime, this.loadEventInfo, this.mediaLoadData);
                break;
            case 1:
                ((AnalyticsListener) obj).onLoadStarted(this.eventTime, this.loadEventInfo, this.mediaLoadData);
                break;
            default:
                ((AnalyticsListener) obj).onLoadCanceled(this.eventTime, this.loadEventInfo, this.mediaLoadData);
                break;
        }
    }
}
