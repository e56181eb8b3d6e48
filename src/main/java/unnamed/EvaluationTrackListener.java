/*
 * Turns each evaluation log event into an app trigger event: every property is copied into an
 * EventBuilder2, and the built event is sent with the application proxy's context.
 */
package unnamed;

import com.cyvonex.app.lib.speechevaluation.EvaluationApplicationProxy;
import com.cyvonex.libraryeva.core.TrackListener;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * The evaluation library's log events go out as app events under their trigger id.
 */
public final class EvaluationTrackListener implements TrackListener {
    @Override
    public void doOnEvaluationLog(String eventName, JSONObject properties) {
        // The event is dropped while the proxy has no context or when there are no properties.
        if (EvaluationApplicationProxy.mContext == null || properties == null) {
            return;
        }
        // With no event name, trigger_id from the properties is used, and that is the empty string
        // when the key is absent.
        EventBuilder2 builder = new EventBuilder2(eventName != null ? eventName : properties.optString("trigger_id"));
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // put takes the value first, then the key.
            builder.put(properties.opt(key), key);
        }
        builder.build().send(EvaluationApplicationProxy.mContext);
    }
}
