package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Carries one of two AnalyticsListener events. Which constructor is called, decided by argument
 * order, selects the event.
 */
public final class VideoFrameEvent implements ListenerSet.Event {
    public final int kind; // 0代表分支onDroppedVideoFrames 1代表其他
    public final AnalyticsListener.EventTime eventTime;
    public final int count;
    public final long elapsed;

    /**
     * (eventTime, int, long) selects kind 0, dropped frames: count frames dropped over elapsed.
     */
    public VideoFrameEvent(AnalyticsListener.EventTime eventTime, int count, long elapsed) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.count = count;
        this.elapsed = elapsed;
    }

    /**
     * (eventTime, long, int) selects kind 1, frame processing offset. Swapping the argument types
     * silently picks the other event.
     */
    public VideoFrameEvent(AnalyticsListener.EventTime eventTime, long elapsed, int count) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.elapsed = elapsed;
        this.count = count;
    }

    @Override
    public final void invoke(Object listener) {
        int kindSnapshot = kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (kindSnapshot) {
            case 0:
                AnalyticsListener.EventTime eventTime = this.eventTime;
                analyticsListener.onDroppedVideoFrames(eventTime, count, elapsed);
                break;
            // Any kind other than 0 is sent to the processing-offset callback.
            default:
                eventTime = this.eventTime;
                analyticsListener.onVideoFrameProcessingOffset(eventTime, elapsed, count);
                break;
        }
    }

}
