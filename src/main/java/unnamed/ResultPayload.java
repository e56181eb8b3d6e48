/*
 * Holds a result code and JSON data, plus a message that only the three-argument constructor sets
 * and that can be changed later.
 */
package unnamed;

import org.json.JSONObject;

public final class ResultPayload {
    public final JSONObject data;

    public String message;

    public final int code;

    public ResultPayload(int resultCode, JSONObject resultData) {
        this.code = resultCode;
        this.data = resultData;
    }

    public ResultPayload(int code, String message, JSONObject data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }
}
