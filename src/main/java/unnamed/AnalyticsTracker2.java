package unnamed;

import android.content.Context;

import com.cyvonex.app.lib.evmonitor.Core.Tracker;
import com.cyvonex.app.lib.evmonitor.Statistician$Destination;

import org.json.JSONObject;

/**
 * The statistics hub: hands each event to the tracker of its destination. The trackers are set
 * by the statistics start (LEventMonitor); until then events are dropped.
 */
public final class AnalyticsTracker2 {
    private static final AnalyticsTracker2 INSTANCE = new AnalyticsTracker2();

    public volatile boolean initialized;
    public Context context;
    public Tracker sensorsTracker;
    public Tracker nymphTracker;

    public static AnalyticsTracker2 getInstance() {
        return INSTANCE;
    }

    public final void track(Statistician$Destination destination, String event, JSONObject params) {
        Tracker tracker = destination == Statistician$Destination.sensor ? sensorsTracker : nymphTracker;
        if (initialized && tracker != null) {
            tracker.track(event, params);
        }
    }
}
