package unnamed;

import com.cyvonex.app.lib.evmonitor.Core.Tracker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Runs the statistics hub's track calls one after another on its own thread, so a tracker's work
 * never holds up the caller.
 */
public final class TrackDispatcher {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final void dispatch(Tracker tracker, String event, JSONObject params) {
        executor.execute(new TrackRunnable(this, tracker, event, params));
    }
}
