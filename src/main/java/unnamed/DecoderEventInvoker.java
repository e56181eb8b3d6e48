package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.decoder.DecoderCounters;

/**
 * Sends one decoder enable or disable event to an AnalyticsListener. eventType picks which
 * callback fires.
 */
public final class DecoderEventInvoker implements ListenerSet.Event {

    public final int eventType;
    public final DecoderCounters decoderCounters;

    public final AnalyticsListener.EventTime eventTime;

    public DecoderEventInvoker(AnalyticsListener.EventTime playbackSnapshot,
                               int eventType,
                               DecoderCounters decoderCounters) {
        this.eventType = eventType;
        this.eventTime = playbackSnapshot;
        this.decoderCounters = decoderCounters;
    }

    public final void invoke(Object obj) {
        int i = this.eventType;
        AnalyticsListener analyticsListener = (AnalyticsListener)obj;
        // Case 0 is video enabled, 1 is audio disabled, 2 is video disabled, and any other value
        // is audio enabled.
        switch (i) {
            case 0:
                analyticsListener.onVideoEnabled(this.eventTime,
                    this.decoderCounters);
                return;
            case 1:
                analyticsListener.onAudioDisabled(this.eventTime,
                    this.decoderCounters);
                return;
            case 2:
                analyticsListener.onVideoDisabled(this.eventTime,
                    this.decoderCounters);
                return;
            default:
                analyticsListener.onAudioEnabled(this.eventTime,
                    this.decoderCounters);
                return;
        }
    }
}
