/*
 * OkHttp interceptor that times each call and reports it to every registered Tracker. Before
 * proceeding it records the method, URL, protocol, request headers, body type and length, and it
 * times the call with the monotonic clock. It then buffers the response body to measure its
 * decoded size. A failed call is reported with code -1, no response record and the exception
 * message, and the exception is rethrown. A completed call is reported with a response record and
 * returned to the caller.
 */
package unnamed;

import android.os.SystemClock;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import me.zeyuan.lib.network.Tracker;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.GzipSource;

public final class NetworkTrackingInterceptor implements Interceptor {

    public final List<Tracker> trackers;

    public NetworkTrackingInterceptor(Tracker... trackers) {
        // Keeps the trackers in the order given. With no arguments, calls are still measured but
        // reported to nobody.
        this.trackers = Arrays.asList(trackers);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        List<Tracker> trackers = this.trackers;
        Request request = chain.request();
        Connection connection = chain.connection();
        // When the chain has no connection, the protocol is reported as HTTP/1.1.
        String protocol = (connection != null ? connection.protocol() : Protocol.HTTP_1_1).toString();
        String url = request.url().toString();
        String method = request.method();
        String requestHeaders = "";
        Headers headerValidator = request.headers();
        if (headerValidator != null) {
            requestHeaders = headerValidator.toString();
        }
        String contentType = "";
        long size = 0;
        RequestBody baseRequestBody = request.body();
        if (baseRequestBody != null) {
            contentType = baseRequestBody.contentType() != null ? baseRequestBody.contentType().toString() : contentType;
            // contentLength is -1 when OkHttp does not know the request body length.
            size = baseRequestBody.contentLength();
        }
        // elapsedRealtime is monotonic, so the measured duration does not jump when the wall clock
        // is changed.
        long changeTime = SystemClock.elapsedRealtime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            long duration = SystemClock.elapsedRealtime() - changeTime;
            NetRequest requestRecord = new NetRequest(method, url, protocol, -1, duration);
            CacheEntry cacheEntry = new CacheEntry(requestHeaders, contentType, size);
            for (Tracker tracker : trackers) {
                tracker.track(requestRecord, cacheEntry, null, e.getMessage());
            }
            throw e;
        }
        long duration = SystemClock.elapsedRealtime() - changeTime;
        NetRequest requestRecord = new NetRequest(method, url, protocol, response.code(), duration);
        CacheEntry cacheEntry = new CacheEntry(requestHeaders, contentType, size);
        Headers headers = response.headers();
        ResponseBody body = response.body();
        String realBodyType = "";
        long rawBodySize = -1;
        try {
            if (body != null) {
                String contentEncoding = headers.get("Content-Encoding");
                // Only bodies with no encoding, identity or gzip are measured. For any other
                // encoding rawBodySize stays -1.
                if (contentEncoding == null || contentEncoding.equalsIgnoreCase("identity") || contentEncoding.equalsIgnoreCase("gzip")) {
                    BufferedSource source = body.source();
                    // Pulls the whole body into the source's buffer without consuming it, so the
                    // caller can still read it later. The entire body is held in memory at this
                    // point.
                    source.request(Long.MAX_VALUE);
                    okio.Buffer buffer = source.buffer();
                    // A gzip body is inflated from a clone of the buffer. The bytes left for the
                    // caller stay compressed, while the size measured is the decoded one.
                    if ("gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
                        GzipSource gzipSource = null;
                        try {
                            gzipSource = new GzipSource(buffer.clone());
                            buffer = new okio.Buffer();
                            buffer.writeAll(gzipSource);
                        } finally {
                            if (gzipSource != null) {
                                gzipSource.close();
                            }
                        }
                    }
                    try {
                        // Inspect up to 16 code points at the start of the body.
                        okio.Buffer buffer1 = new okio.Buffer();
                        long remaining = buffer.size();
                        // Copies at most 64 bytes, which covers 16 code points of up to four bytes
                        // each. The scan stops at the first control character that is not
                        // whitespace. A multibyte character cut off at the copy's end throws
                        // EOFException, which ends the scan quietly.
                        buffer.copyTo(buffer1, 0L, remaining < 64 ? remaining : 64);
                        for (int i = 0; i < 16; i++) {
                            if (buffer1.exhausted()) {
                                break;
                            }
                            int codePoint = buffer1.readUtf8CodePoint();
                            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                                break;
                            }
                        }
                    } catch (EOFException e) {
                    }
                    rawBodySize = buffer.size();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (body != null && body.contentType() != null) {
            realBodyType = body.contentType().toString();
        }
        // Both are wall-clock times recorded by OkHttp. Their difference is the network round
        // trip, and localLatency counts the time since the response headers arrived, including the
        // buffering above.
        long localSendAt = response.sentRequestAtMillis();
        long localReceiveAt = response.receivedResponseAtMillis();
        long localLatency = System.currentTimeMillis() - localReceiveAt;
        NetResponse responseRecord = new NetResponse(rawBodySize, realBodyType, "", localReceiveAt - localSendAt, localLatency);
        if (trackers != null && trackers.size() > 0) {
            for (Tracker tracker : trackers) {
                tracker.track(requestRecord, cacheEntry, responseRecord, null);
            }
        }
        return response;
    }
}
