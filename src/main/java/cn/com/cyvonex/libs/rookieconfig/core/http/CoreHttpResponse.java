package cn.com.cyvonex.libs.rookieconfig.core.http;

import java.util.HashMap;
import java.util.Map;

/**
 * An answer as the long chain gives it; a status of 0 or less is a failure.
 */
public class CoreHttpResponse {
    public int status;
    public Map<String, String> headers;
    public byte[] body;

    /** Gives the answer a header map to write into. */
    public void ensureSafe() {
        if (headers == null) {
            headers = new HashMap<>();
        }
    }
}
