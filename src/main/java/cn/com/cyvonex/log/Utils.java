/*
 * Checks whether text is a JSON object or array by trimming it and letting org.json parse it in
 * full.
 */
package cn.com.cyvonex.log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    /** True for text that parses as a JSON object or array. */
    public static boolean isJsonFormat(String content) {
        if (content == null) return false;
        String text = content.trim();
        try {
            if (text.startsWith("{")) {
                new JSONObject(text);
                return true;
            }
            if (text.startsWith("[")) {
                new JSONArray(text);
                return true;
            }
        } catch (JSONException e) {
            return false;
        }
        // Text that starts with neither a brace nor a bracket is rejected without parsing, so a
        // bare number or quoted string is not JSON here.
        return false;
    }
}
