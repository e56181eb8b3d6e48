package cn.com.cyvonex.log;

import org.json.JSONObject;

public abstract class Message {

    /**
     * Creation time in epoch milliseconds, fixed when the message is built.
     */
    private transient String lt = String.valueOf(System.currentTimeMillis());

    public Message() {
    }

    public abstract String getType();

    public abstract String getContent();

    /**
     * Content that Utils.isJsonFormat accepts is embedded as is; other text becomes a JSON string,
     * quoted and escaped.
     */
    public String getFormatContent() {
        String cc = getContent();
        if (Utils.isJsonFormat(cc)) {
            return cc;
        } else {
            return JSONObject.quote(cc);
        }
    }

    @Override
    public String toString() {
        String end = ", \"lt\":\"";

        String result = "{\"type\":\"" + getType() +
                "\", \"content\":" + getFormatContent() +
                end + lt + "\"}";

        return result;
    }
}
