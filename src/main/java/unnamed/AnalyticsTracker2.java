package unnamed;

import android.content.Context;

import com.cyvonex.app.lib.evmonitor.Core.NTrack;
import com.cyvonex.app.lib.evmonitor.Core.Tracker;
import com.cyvonex.app.lib.evmonitor.Statistician$Destination;
import com.cyvonex.app.lib.evmonitor.model.PublicParam;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The statistics hub: hands each event to the tracker of its destination, one after another off
 * the caller's thread, and gives every tracker the common properties (user, device IP, extras)
 * whenever they change. The trackers are set by the statistics start (LEventMonitor); until then
 * events are dropped and the properties are kept for it.
 */
public final class AnalyticsTracker2 {
    private static final AnalyticsTracker2 INSTANCE = new AnalyticsTracker2();

    public volatile boolean initialized;
    public Context context;
    public Tracker sensorsTracker;
    public Tracker nymphTracker;
    public NTrack eventTracker;
    /** The common properties: the user id, the device's IP and the extra key-values. */
    public final PublicParam config = new PublicParam();
    private final Map<String, Object> extras = new HashMap<>();
    private final TrackDispatcher dispatcher = new TrackDispatcher();

    private AnalyticsTracker2() {
        config.setExtras(extras);
    }

    public static AnalyticsTracker2 getInstance() {
        return INSTANCE;
    }

    public final void track(Statistician$Destination destination, String event, JSONObject params) {
        if (!initialized || destination == null) {
            return;
        }
        switch (DestinationSwitchMap.$SwitchMap$com$cyvonex$app$lib$evmonitor$Statistician$Destination[destination.ordinal()]) {
            case 1:
                dispatcher.dispatch(sensorsTracker, event, params);
                break;
            case 2:
                dispatcher.dispatch(nymphTracker, event, params);
                break;
            default:
                break;
        }
    }

    /** Hands the current common properties to every tracker. */
    public final synchronized void updateConfig() {
        if (!initialized) {
            return;
        }
        for (Tracker tracker : new Tracker[]{sensorsTracker, nymphTracker, eventTracker}) {
            if (tracker != null) {
                tracker.setPublicProperties(config);
            }
        }
    }

    /** Adds the entries to the extra properties of every event. */
    public final void setCommonProperties(Map<String, ?> properties) {
        synchronized (this) {
            if (properties != null) {
                extras.putAll(properties);
            }
        }
        updateConfig();
    }

    public final void putValue(Object value, String key) {
        synchronized (this) {
            extras.put(key, value);
        }
        updateConfig();
    }
}
