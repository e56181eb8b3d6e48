package unnamed;

import android.content.Context;

import com.cyvonex.app.lib.evmonitor.Core.Tracker;
import com.cyvonex.app.lib.evmonitor.Statistician$Destination;
import com.cyvonex.app.lib.evmonitor.model.PublicParam;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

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
    /** The common properties sent with every event: the user id and the extras. */
    public final PublicParam config = new PublicParam();

    /** Hands the common properties to the trackers that are set. */
    public final void updateConfig() {
        if (sensorsTracker != null) {
            sensorsTracker.setPublicProperties(config);
        }
        if (nymphTracker != null) {
            nymphTracker.setPublicProperties(config);
        }
    }

    /** Replaces the extras of the common properties. */
    public final void setCommonProperties(Map<String, String> properties) {
        config.setExtras(new HashMap<String, Object>(properties));
        updateConfig();
    }

    /** Sets one extra of the common properties. */
    public final synchronized void putValue(String value, String key) {
        Map<String, Object> extras = config.getExtras() == null ? new HashMap<String, Object>() : new HashMap<>(config.getExtras());
        extras.put(key, value == null ? "" : value);
        config.setExtras(extras);
        updateConfig();
    }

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
