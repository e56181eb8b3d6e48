/*
 * Turns OkHttp requests into CoreHttpRequest objects for the long-chain transport, and turns the
 * returned CoreHttpResponse back into an OkHttp Response. convertToU stores a send timestamp keyed
 * by the request's hashCode. convertToD reads that timestamp for sentRequestAtMillis and then
 * removes it, so both calls must see the same hashCode for the timing to match. The rebuilt
 * response carries a long_chain header marking which transport produced it.
 */
package cn.com.cyvonex.libs.rookieconfig.core.http;

import cn.com.cyvonex.libs.rookieconfig.core.CoreConvert;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public final class OkHttpConvert implements CoreConvert<Request, Response> {

    /**
     * Wall-clock send times keyed by request hashCode, written by convertToU and cleared by
     * convertToD.
     */
    private ConcurrentHashMap<Integer, Long> timeRecord = new ConcurrentHashMap<>();

    @Override
    public Response convertToD(Request request, CoreHttpResponse response) {
        // The key is taken from the incoming request before it is rebuilt, to match the key that
        // convertToU stored.
        int key = request.hashCode();
        request = request.newBuilder().build();
        response.ensureSafe();
        response.headers.put("long_chain", "true");
        Headers headers = Headers.of(response.headers);
        long startTime;
        // With no stored send time, the send time falls back to now, so the recorded duration is
        // near zero.
        if (timeRecord.containsKey(key)) {
            startTime = timeRecord.get(key);
        } else {
            startTime = System.currentTimeMillis();
        }
        Response r;
        // The status comes from the long-chain response, but the protocol is fixed to HTTP/1.1 and
        // the message to OK whatever the status. The body gets no media type.
        if (response.body != null) {
            Response.Builder builder = new Response.Builder();
            builder.headers(headers);
            builder.request(request);
            builder.code(response.status);
            builder.protocol(Protocol.HTTP_1_1);
            builder.message("OK");
            builder.body(ResponseBody.create(null, response.body));
            builder.sentRequestAtMillis(startTime);
            builder.receivedResponseAtMillis(System.currentTimeMillis());
            r = builder.build();
        } else {
            Response.Builder builder = new Response.Builder();
            builder.headers(headers);
            builder.request(request);
            builder.protocol(Protocol.HTTP_1_1);
            builder.message("OK");
            builder.code(response.status);
            builder.sentRequestAtMillis(startTime);
            builder.receivedResponseAtMillis(System.currentTimeMillis());
            r = builder.build();
        }
        //清空
        timeRecord.remove(key);
        return r;
    }

    @Override
    public CoreHttpRequest convertToU(Request request) {
        // The entry stays in the map if convertToD never runs for this request, unless the body
        // fails to write below, which removes it.
        timeRecord.put(request.hashCode(), System.currentTimeMillis());
        CoreHttpRequest coreRequest = new CoreHttpRequest();
        coreRequest.url = request.url().toString();
        coreRequest.method = request.method();
        HashMap<String, String> all = new HashMap<>();
        Headers headers = request.headers();
        // A header name that repeats keeps only its last value, because the map holds one value
        // per name.
        for (int i = 0, size = headers.size(); i < size; i++) {
            all.put(headers.name(i), headers.value(i));
        }
        coreRequest.headers = all;
        RequestBody body = request.body();
        if (body != null) {
            Buffer buffer = new Buffer();
            try {
                body.writeTo(buffer);
                coreRequest.bodyBytes = buffer.readByteArray();
            } catch (IOException e) {
                // A body that fails to write stops the conversion, so the request is not sent
                // without its body bytes.
                timeRecord.remove(request.hashCode());
                throw new IllegalStateException("Failed to write request body", e);
            }
        }
        return coreRequest;
    }

}
