/*
 * Carries one decoder-released notification, its event time and decoder name, to each
 * AnalyticsListener that a ListenerSet passes to invoke, choosing the audio or video callback by
 * eventType.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DecoderReleasedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final String decoderName;

    // 0 reports the audio decoder, anything else the video decoder
    public final int eventType;

    public DecoderReleasedEvent(AnalyticsListener.EventTime eventTime, String decoderName, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.decoderName = decoderName;
    }

    @Override
    public final void invoke(Object obj) {
        int i5 = this.eventType;
        // The cast assumes the ListenerSet holds AnalyticsListener instances; any other object
        // throws ClassCastException here.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i5) {
            case 0:
                analyticsListener.onAudioDecoderReleased(this.eventTime, this.decoderName);
                break;
            default:
                analyticsListener.onVideoDecoderReleased(this.eventTime, this.decoderName);
                break;
        }
    }
}
