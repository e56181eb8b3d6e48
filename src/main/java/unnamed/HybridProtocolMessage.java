/*
 * Log message of type hybrid_protocol whose content is the JSON payload, serialized each time
 * getContent is called, so later payload changes show up.
 */
package unnamed;

import cn.com.cyvonex.log.Message;

import org.json.JSONObject;

public final class HybridProtocolMessage extends Message {

    public final JSONObject payload;

    public HybridProtocolMessage(JSONObject payload) {
        this.payload = payload;
    }

    @Override
    public String getType() {
        return "hybrid_protocol";
    }

    @Override
    public String getContent() {
        return payload.toString();
    }

}
