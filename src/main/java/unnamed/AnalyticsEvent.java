/*
 * Wraps one analytics callback, an event time plus an int, so a ListenerSet can deliver it to each
 * AnalyticsListener later; invoke chooses the listener method from eventType.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Class for analytics events that carry one int value.
 */
public final class AnalyticsEvent implements ListenerSet.Event<AnalyticsListener> {

    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, int value, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(AnalyticsListener listener) {
        // Codes 0 to 4 each map to one callback that receives value. Any other code, negative ones
        // included, calls both onDrmSessionAcquired overloads, the one without value first, so
        // listeners that override either one are reached.
        switch (eventType) {
            case 0:
                listener.onAudioSessionIdChanged(eventTime, value);
                return;
            case 1:
                listener.onPlaybackStateChanged(eventTime, value);
                return;
            case 2:
                listener.onRepeatModeChanged(eventTime, value);
                return;
            case 3:
                listener.onPlaybackSuppressionReasonChanged(eventTime, value);
                return;
            case 4:
                listener.onTimelineChanged(eventTime, value);
                return;
            default:
                listener.onDrmSessionAcquired(eventTime);
                listener.onDrmSessionAcquired(eventTime, value);
                return;
        }
    }
}
