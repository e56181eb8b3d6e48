/*
 * A log message whose content is built only when the log system asks for it. The task keeps
 * everything about one APM event, and getContent has the writer build the JSON with the session
 * key read from ApmEngine at that moment, not at construction. getType gives the event type's
 * name, or other when there is none.
 */
package unnamed;

import android.content.Context;

import cn.com.cyvonex.log.Message;

import com.cyvonex.apm.bean.APMConfig;
import com.cyvonex.apm.eventenum.EventType;

import org.json.JSONObject;

/**
 * One APM event as a log message, written under the engine's current session key.
 */
public class EventWriteTask extends Message {
    final ApmEventWriter writer;
    final String eventId;
    final EventType eventType;
    final JSONObject eventInfo;
    final Context context;
    final PageLifecycleTracker tracker;
    final APMConfig config;

    public EventWriteTask(ApmEventWriter writer, String eventId, EventType eventType, JSONObject eventInfo,
                          Context context, PageLifecycleTracker tracker, APMConfig config) {
        this.writer = writer;
        this.eventId = eventId;
        this.eventType = eventType;
        this.eventInfo = eventInfo;
        this.context = context;
        this.tracker = tracker;
        this.config = config;
    }

    /**
     * This is read on every getContent call, so the key can differ from the one current when the
     * task was created.
     */
    String sessionKey() {
        return ApmEngine.getInstance().buildSessionKey();
    }

    @Override
    public String getType() {
        return eventType == null ? EventType.other.name() : eventType.name();
    }

    @Override
    public String getContent() {
        // Each call rebuilds the JSON, so calling it twice builds the event twice.
        return writer.build(eventId, eventType, eventInfo, context, tracker, config, sessionKey()).toString();
    }
}
