/*
 * Analytics tracker on the Sensors Data SDK. init starts the SDK and keeps the context that track
 * later uses, so init must run before track. Public parameters are registered as super properties
 * sent with every event.
 */
package unnamed;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.cyvonex.app.lib.evmonitor.Core.Tracker;
import com.cyvonex.app.lib.evmonitor.model.PublicParam;

import org.json.JSONException;
import org.json.JSONObject;

public final class SensorsTracker implements Tracker {
    private static final String CONSOLE_URL = "https://analytics.example/sa?project=default";
    private static final String SENSOR_CONFIG_ONLINE = "http://analytics-config.example:8007/api/vtrack/config?project=default";
    public Context mContext;

    @Override
    public final void init(Context context) {
        // Kept for track(), which fetches the SDK instance through this context.
        this.mContext = context;
        // Starts the SDK with a console URL, a remote config URL and auto-track event type 4.
        SensorsDataAPI.startWithConfigOptions(context, new SAConfigOptions(CONSOLE_URL).setRemoteConfigUrl(SENSOR_CONFIG_ONLINE).setAutoTrackEventType(4));
    }

    @Override
    public final void setPublicProperties(PublicParam param) {
        // A null parameter object leaves the registered super properties unchanged.
        if (param == null) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            if (param.getExtras() != null) {
                for (String str : param.getExtras().keySet()) {
                    Object value = param.getExtras().get(str);
                    // Null values become empty text because putOpt skips a null value, which would
                    // drop the key.
                    if (value == null) {
                        value = "";
                    }
                    jSONObject.putOpt(str, value);
                }
            }
        } catch (JSONException unused) {
        }
        // Runs even after a JSONException, so any extras added before the failure are still
        // registered.
        SensorsDataAPI.sharedInstance().registerSuperProperties(jSONObject);
    }

    @Override
    public final void track(String event, JSONObject params) {
        // Sends the event with its params as given; mContext is null until init has run.
        SensorsDataAPI.sharedInstance(this.mContext).track(event, params);
    }
}
