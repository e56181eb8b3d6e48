package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.cyvonex.apm.bean.APMConfig;
import com.cyvonex.apm.eventenum.EventType;

import org.json.JSONObject;

/**
 * An APM event written under the given page session key (a request's trace key) when there is
 * one.
 */
public final class PageEventWriteTask extends EventWriteTask {
    final String pageSessionId;

    public PageEventWriteTask(ApmEventWriter writer, String eventId, EventType eventType, JSONObject eventInfo,
                              Context context, PageLifecycleTracker tracker, APMConfig config, String pageSessionId) {
        super(writer, eventId, eventType, eventInfo, context, tracker, config);
        this.pageSessionId = pageSessionId;
    }

    @Override
    String sessionKey() {
        return TextUtils.isEmpty(pageSessionId) ? super.sessionKey() : pageSessionId;
    }
}
