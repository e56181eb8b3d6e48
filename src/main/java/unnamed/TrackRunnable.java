package unnamed;

import com.cyvonex.app.lib.evmonitor.Core.Tracker;

import org.json.JSONObject;

/**
 * Sends one event with its properties to the given {@link Tracker}, if there is one.
 *
 */
public final class TrackRunnable implements Runnable {

    public final Tracker tracker;
    public final String eventName;
    public final JSONObject properties;

    /**
     * owner is not stored; only the tracker, event name and properties are kept.
     */
    TrackRunnable(TrackDispatcher owner, Tracker tracker, String eventName, JSONObject properties) {
        this.eventName = eventName;
        this.tracker = tracker;
        this.properties = properties;
    }

    @Override
    public final void run() {
                // With a null tracker the event is dropped without any error.
                if (tracker != null) {tracker.track(eventName, properties);}
    }
}
