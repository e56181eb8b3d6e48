/*
 * Implements NTrack on top of the APM engine. init starts APM reporting with the application
 * context. The track methods forward events to ApmEngine's shared instance, and events without an
 * explicit type are recorded as EventType.other. setPublicProperties keeps the latest user id and
 * IP address. init and setPublicProperties are synchronized on this object; the track methods are
 * not synchronized and never read the stored properties.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.cyvonex.apm.eventenum.EventType;
import com.cyvonex.app.lib.evmonitor.Core.NTrack;
import com.cyvonex.app.lib.evmonitor.model.PublicParam;

import org.json.JSONObject;

public final class EventTrackerImpl implements NTrack {
    public String ipAddress;

    public String userId;

    @Override // com.cyvonex.app.lib.evmonitor.Core.NTrack
    public final synchronized void init(Context context) {
        ApmReportProvider.initApmReporting(context.getApplicationContext());
    }

    @Override // com.cyvonex.app.lib.evmonitor.Core.NTrack
    public final synchronized void setPublicProperties(PublicParam publicParam) {
        if (publicParam == null) {
            return;
        }
        // If either value differs, both fields are overwritten together, compared null-safely by
        // TextUtils. A null param leaves both fields unchanged.
        if (!TextUtils.equals(this.userId, publicParam.getUserId()) || !TextUtils.equals(this.ipAddress, publicParam.getIpAddress())) {
            this.ipAddress = publicParam.getIpAddress();
            this.userId = publicParam.getUserId();
        }
    }

    @Override // com.cyvonex.app.lib.evmonitor.Core.NTrack
    public final void track(String event, JSONObject data) {
        ApmEngine.getInstance().writeEvent(EventType.other, event, data);
    }

    @Override // com.cyvonex.app.lib.evmonitor.Core.NTrack
    public final void trackWithTraceId(String traceId, String event, JSONObject data) {
        ApmEngine.getInstance().writeEventWithPage(traceId, EventType.other, event, data);
    }

    @Override // com.cyvonex.app.lib.evmonitor.Core.NTrack
    public final void track(EventType eventType, String event, JSONObject data) {
        ApmEngine.getInstance().writeEvent(eventType, event, data);
    }
}
