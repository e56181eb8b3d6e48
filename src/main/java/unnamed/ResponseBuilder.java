package unnamed;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.Exchange;

/**
 * What a Response2 is made from: the parts of an HTTP response as they are collected.
 */
public final class ResponseBuilder {
    public Request request;
    public Protocol protocol;
    public int code = -1;
    public String message;
    public Handshake handshake;
    public Headers.Builder headers = new Headers.Builder();
    public ResponseBody body;
    public Response2 networkResponse;
    public Response2 cacheResponse;
    public Response2 priorResponse;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;
    public Exchange exchange;
}
