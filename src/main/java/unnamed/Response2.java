/*
 * Holds one HTTP response's result, taken field by field from a ResponseBuilder, with links to the
 * network, cache and prior responses it came from. Cache-Control is parsed from the headers on
 * first use and kept, and closing is passed through to the body.
 */
package unnamed;

import java.io.Closeable;

import okhttp3.Protocol;
import okhttp3.internal.connection.Exchange;
import okhttp3.CacheControl;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.ResponseBody;

public final class Response2 implements Closeable {
    /**
     * Filled lazily by cacheControl(). It is volatile so a value parsed on one thread is seen by
     * others; two threads racing on it may each parse once.
     */
    public volatile CacheControl cachedCacheControl;
    public final Request request;
    public final Protocol protocol;
    public final int code;
    public final String message;
    public final Handshake handshake;
    public final Headers headers;
    public final ResponseBody body;
    public final Response2 networkResponse;
    public final Response2 cacheResponse;
    public final Response2 priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final Exchange exchange;

    public Response2(ResponseBuilder builder) {
        request = builder.request;
        protocol = builder.protocol;
        code = builder.code;
        message = builder.message;
        handshake = builder.handshake;
        headers = builder.headers.build();
        body = builder.body;
        networkResponse = builder.networkResponse;
        cacheResponse = builder.cacheResponse;
        priorResponse = builder.priorResponse;
        sentRequestAtMillis = builder.sentRequestAtMillis;
        receivedResponseAtMillis = builder.receivedResponseAtMillis;
        this.exchange = builder.exchange;
    }

    public final CacheControl cacheControl() {
        CacheControl value = cachedCacheControl;

        if (value == null) {
            value = CacheControl.parse(headers);
            cachedCacheControl = value;
        }

        return value;
    }

    public final String header(String name, String defaultValue) {
        String value = headers.get(name);
        // A missing header yields defaultValue; a header with several values gives what
        // Headers.get returns, which is the last one.
        return value != null ? value : defaultValue;
    }

    public final boolean isSuccessful() {
        int v = code;

        // This is an inclusive 2xx check: 200 and 299 pass, while 199 and 300 do not.
        return 200 <= v && 299 >= v;
    }

    @Override
    public final void close() {
        ResponseBody responseBody = body;
        if (responseBody == null) {
            // Closing a response that has no body throws instead of doing nothing.
            throw new IllegalStateException("response is not eligible for a body and must not be closed");
        }
        responseBody.close();
    }

    @Override
    public final String toString() {
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.url() + '}';
    }
}
