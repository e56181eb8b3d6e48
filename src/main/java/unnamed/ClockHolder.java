package unnamed;

import android.util.SparseArray;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * The event times of the analytics events of one playback, by event; DispatchingCallback pairs
 * them with the flags of the events that happened.
 */
public final class ClockHolder {
    public final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();
}
