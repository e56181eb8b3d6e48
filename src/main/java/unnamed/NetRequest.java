package unnamed;

/**
 * One measured call, as NetworkTrackingInterceptor hands it to the trackers.
 */
public final class NetRequest {
    public final String method;
    public final String url;
    public final String protocol;
    public final int code;
    public final long rtt;

    public NetRequest(String method, String url, String protocol, int code, long rtt) {
        this.method = method;
        this.url = url;
        this.protocol = protocol;
        this.code = code;
        this.rtt = rtt;
    }
}
