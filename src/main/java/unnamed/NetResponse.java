package unnamed;

/**
 * The answer of one measured call: body size and type, send-to-receive time and the time since.
 */
public final class NetResponse {
    public final long size;
    public final String contentType;
    public final String protocol;
    public final long requestTime;
    public final long responseTime;

    public NetResponse(long size, String contentType, String protocol, long requestTime, long responseTime) {
        this.size = size;
        this.contentType = contentType;
        this.protocol = protocol;
        this.requestTime = requestTime;
        this.responseTime = responseTime;
    }
}
