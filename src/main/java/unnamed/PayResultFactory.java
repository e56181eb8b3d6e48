package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The result info a unified pay listener gets: the message and the channel's own data. */
public final class PayResultFactory {
    public static String build(String message, String data) {
        JSONObject json = new JSONObject();
        try {
            json.put("resultMsg", message);
            json.put("data", data);
        } catch (JSONException e) {
        }
        return json.toString();
    }
}
