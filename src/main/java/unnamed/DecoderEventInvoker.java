/*
 * Turns one decoder lifecycle notification into calls on an AnalyticsListener, for use with
 * ListenerSet. eventType 0 reports video enabled, 1 audio disabled, 2 video disabled, and any
 * other value audio enabled. Each case makes two calls: the track-specific callback, then the
 * generic onDecoder callback with track type 1 for audio or 2 for video. Both calls carry the same
 * snapshot and counters.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class DecoderEventInvoker implements ListenerSet.Event {

    public final int eventType;
    public final DecoderCounters decoderCounters;

    public final PlaybackSnapshot eventTime;

    public DecoderEventInvoker(PlaybackSnapshot playbackSnapshot,
                               int eventType,
                               DecoderCounters decoderCounters) {
        this.eventType = eventType;
        this.eventTime = playbackSnapshot;
        this.decoderCounters = decoderCounters;
    }

    public final void invoke(Object obj) {
        int i = this.eventType;
        // ListenerSet hands each listener over as Object, so a listener that is not an
        // AnalyticsListener throws ClassCastException here.
        AnalyticsListener analyticsListener = (AnalyticsListener)obj;
        switch (i) {
            case 0:
                analyticsListener.onVideoEnabled(this.eventTime,
                    this.decoderCounters);
                analyticsListener.onDecoderEnabled(this.eventTime,
                    2,
                    this.decoderCounters);
                return;
            case 1:
                analyticsListener.onAudioDisabled(this.eventTime,
                    this.decoderCounters);
                analyticsListener.onDecoderDisabled(this.eventTime,
                    1,
                    this.decoderCounters);
                return;
            case 2:
                analyticsListener.onVideoDisabled(this.eventTime,
                    this.decoderCounters);
                analyticsListener.onDecoderDisabled(this.eventTime,
                    2,
                    this.decoderCounters);
                return;
            default:
                // Reached for 3 and for any unexpected value.
                analyticsListener.onAudioEnabled(this.eventTime,
                    this.decoderCounters);
                analyticsListener.onDecoderEnabled(this.eventTime,
                    1,
                    this.decoderCounters);
                return;
        }
    }
}
