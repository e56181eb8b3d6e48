package cn.com.cyvonex.libs.rookieconfig.core.http;

import java.util.Map;

/**
 * A request as the long chain takes it.
 */
public class CoreHttpRequest {
    public String url;
    public String method;
    public Map<String, String> headers;
    public byte[] bodyBytes;
}
