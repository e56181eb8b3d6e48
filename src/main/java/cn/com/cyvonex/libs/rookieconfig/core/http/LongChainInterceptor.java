/*
 * Sends each OkHttp request either down the normal interceptor chain (HTTP) or over the long-chain
 * transport through CoreHttpAdapter, and falls back to the other path when the chosen one fails.
 * HttpEngine flags can force one path. Otherwise SmartSelector picks the path per request and is
 * given the measured time, so it can rebalance later groups. Every attempt is reported through
 * onTrackNet and every cross-over through onFailOver. After a long-chain response, the OkHttp
 * chain's private calls counter is set by reflection before the response is returned.
 */
package cn.com.cyvonex.libs.rookieconfig.core.http;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.SocketTimeoutException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import okio.Buffer;

/**
 * 执行切换的拦截器，首先由外到内调用interceptor chain,之后由内到外处理request
 */
public final class LongChainInterceptor implements Interceptor {

    /**
     * Converts OkHttp requests to the long-chain transport and back through OkHttpConvert.
     */
    private CoreHttpAdapter<Request, Response> coreAdapter;
    /**
     * Cached reflection handles. The lookup runs only once, so if the calls field is missing,
     * callsField stays null and every later long-chain response counts as failed.
     */
    private Class realInterceptorChainClass;
    private Field callsField;

    public LongChainInterceptor() {
        this.coreAdapter = new CoreHttpAdapter<Request, Response>(new OkHttpConvert());
    }

    /**
     * A missing Content-Encoding counts as known, and so do identity and gzip in any letter case.
     * Anything else, for example br, is unknown.
     */
    private static boolean bodyHasUnknownEncoding(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null
                && !contentEncoding.equalsIgnoreCase("identity")
                && !contentEncoding.equalsIgnoreCase("gzip");
    }

    /**
     * A request qualifies for the long chain only if it has a non-empty long_chain header and
     * either no body or a body with known encoding whose buffered prefix looks like text. A body
     * that fails to write disqualifies it.
     */
    @Deprecated
    private boolean enableLongChain(Request request) {
        request = request.newBuilder().build();
        //这里进行长链接判断
        Headers headers = request.headers();
        String main = headers.get("long_chain");
        if (TextUtils.isEmpty(main)) {
            return false;
        }
        RequestBody body = request.body();
        if (body != null) {
            if (bodyHasUnknownEncoding(headers)) return false;
            Buffer buffer = new Buffer();
            try {
                body.writeTo(buffer);
                return isPlaintext(buffer);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Copies at most the first 64 bytes and inspects up to 16 code points. Any control character
     * other than whitespace, such as a NUL byte, means binary. A multibyte sequence cut at the
     * 64-byte boundary also gives false.
     */
    private boolean isPlaintext(Buffer source) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = source.size() < 64 ? source.size() : 64;
            source.copyTo(prefix, 0L, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * 修改calls的值，这样接下来拦截器都会执行，所以一般需要用自定义的一个拦截器先获取这个chain执行
     */
    private synchronized boolean updateRealInterceptorChainCalls(Chain chain) {
        // Synchronized so the one-time field lookup and caching cannot interleave between threads.
        // Returns false when the field could not be found or written.
        Class<RealInterceptorChain> clazz = RealInterceptorChain.class;
        if (realInterceptorChainClass == null) {
            realInterceptorChainClass = clazz;
            try {
                callsField = clazz.getDeclaredField("calls");
                callsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        if (callsField != null) {
            try {
                callsField.set(chain, 1);
                return true;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns only a non-null response with a positive status, and only after the counter was set.
     * Every other outcome surfaces as a SocketTimeoutException, which the callers treat as a
     * long-chain failure.
     */
    private Response useLongChain(Chain chain, Request request) throws SocketTimeoutException {
        Response response = null;
        try {
            response = coreAdapter.adapter(request);
            // A non-positive status from the adapter marks a transport failure and is thrown into
            // the catch below.
            if (response != null && response.code() <= 0) {
                //表示已经失败
                int code = response.code();
                throw new SocketTimeoutException("laf error:" + code);
            }
        } catch (Exception e) {
            // Timeouts are rethrown with the same message. Other exceptions are printed and
            // swallowed, which leaves response null, so the check below throws a timeout instead.
            if (e instanceof SocketTimeoutException) {
                throw new SocketTimeoutException(e.getMessage());
            } else {
                e.printStackTrace();
            }
        }
        if (response == null || !updateRealInterceptorChainCalls(chain)) {
            boolean status = Thread.currentThread().isInterrupted();
            throw new SocketTimeoutException("LongChainInterceptor#useLongChain throw time out, thread interrupt status:" + status);
        }
        return response;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The hashCode ties this request to SmartSelector: shouldUseHttp stores it in the current
        // group's Recorder, and calculateTime later finds that Recorder by it.
        int id = request.hashCode();
        long start = SystemClock.elapsedRealtime();
        // If the long chain is not enabled or HTTP is forced, the request simply proceeds, is
        // timed and reported as HTTP, and any IOException is rethrown after reporting.
        if (!HttpEngine.getInstance().enableLongChain() || HttpEngine.getInstance().onlyEnableHttp()) {
            //未初始化long chain 走原逻辑
            IOException ee = null;
            Response response = null;
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                ee = e;
            }
            HttpEngine.getInstance().getChainMonitor().onTrackNet(request, response, ChainMonitor.TYPE_HTTP, SystemClock.elapsedRealtime() - start, ee);
            if (ee != null) {
                throw ee;
            }
            return response;
        }
        //查看是否选择调用长链接
        if (HttpEngine.getInstance().onlyEnableLongChain()) {
            Response response = null;
            IOException ee = null;
            try {
                response = useLongChain(chain, request);
            } catch (IOException e) {
                ee = e;
            }
            HttpEngine.getInstance().getChainMonitor().onTrackNet(request, response, ChainMonitor.TYPE_EMAS, SystemClock.elapsedRealtime() - start, ee);
            if (ee != null) {
                throw ee;
            }
            return response;
        }
        String live = request.url().toString();
        long httpTime = SystemClock.elapsedRealtime();
        if (SmartSelector.getInstance().shouldUseHttp(id)) {
            Response response = null;
            IOException ee = null;
            try {
                response = chain.proceed(request);
            } catch (IOException e1) {
                //将时间记录并转入长链接
                HttpEngine.getInstance().getChainMonitor().onTrackNet(request, null, ChainMonitor.TYPE_HTTP, SystemClock.elapsedRealtime() - start, e1);
                long s2 = SystemClock.elapsedRealtime();
                // When HTTP fails, the selector is charged the full timeout as the HTTP cost,
                // whatever time actually passed.
                SmartSelector.getInstance().calculateTime(id, true, HttpEngine.getInstance().getTimeOutMillis());
                //这里只是普通异常，因为超时异常之后还是会去尝试重连
                if (e1 instanceof SocketTimeoutException) {
                    // Only a timeout leads to the long-chain fallback; any other IOException is
                    // rethrown directly below.
                    try {
                        response = useLongChain(chain, request);
                    } catch (IOException e) {
                        ee = e;
                    }
                    HttpEngine.getInstance().getChainMonitor().onFailOver(live, ChainMonitor.TYPE_HTTP, ChainMonitor.TYPE_EMAS, response != null ? ChainMonitor.RESULT_SUCCESS : ChainMonitor.RESULT_FAIL);
                    HttpEngine.getInstance().getChainMonitor().onTrackNet(request, response, ChainMonitor.TYPE_EMAS, SystemClock.elapsedRealtime() - s2, ee);
                    // If the fallback succeeds, ee is null, so e1 becomes null and the long-chain
                    // response is returned. If it fails, the long-chain error replaces the HTTP
                    // timeout.
                    e1 = ee;
                }
                if (e1 != null) {
                    throw e1;
                }
                if (response != null) {
                    return response;
                }
            }
            // Reached after HTTP succeeds, so the real elapsed time is what feeds the selector.
            SmartSelector.getInstance().calculateTime(id, true, SystemClock.elapsedRealtime() - httpTime);
            HttpEngine.getInstance().getChainMonitor().onTrackNet(request, response, ChainMonitor.TYPE_HTTP, SystemClock.elapsedRealtime() - httpTime, null);
            return response;
        } else {
            Response response = null;
            IOException ee = null;
            try {
                response = useLongChain(chain, request);
            } catch (IOException e) {
                //降级
                //记录时间
                HttpEngine.getInstance().getChainMonitor().onTrackNet(request, null, ChainMonitor.TYPE_EMAS, SystemClock.elapsedRealtime() - httpTime, e);
                ee = e;
            }
            // useLongChain never returns null, so null here means it threw. The selector is
            // charged the full timeout as the long-chain cost, and HTTP is tried next.
            if (response == null) {
                //选用HTTP
                long s2 = SystemClock.elapsedRealtime();
                SmartSelector.getInstance().calculateTime(id, false, HttpEngine.getInstance().getTimeOutMillis());
                //记录调整时间
                IOException httpError = null;
                try {
                    response = chain.proceed(request);
                } catch (IOException e1) {
                    httpError = e1;
                }
                HttpEngine.getInstance().getChainMonitor().onFailOver(live, ChainMonitor.TYPE_EMAS, ChainMonitor.TYPE_HTTP, response != null ? ChainMonitor.RESULT_SUCCESS : ChainMonitor.RESULT_FAIL);
                //打点
                HttpEngine.getInstance().getChainMonitor().onTrackNet(request, response, ChainMonitor.TYPE_HTTP, SystemClock.elapsedRealtime() - s2, httpError);
                // If HTTP also fails, its own error is thrown, and the long-chain error is thrown
                // only when HTTP produced none.
                if (response != null) {
                    return response;
                }
                //需要异常处理
                throw httpError != null ? httpError : ee;
            }
            // After a long-chain success, its real elapsed time is recorded under the same key.
            SmartSelector.getInstance().calculateTime(id, false, SystemClock.elapsedRealtime() - httpTime);
            HttpEngine.getInstance().getChainMonitor().onTrackNet(request, response, ChainMonitor.TYPE_EMAS, SystemClock.elapsedRealtime() - httpTime, null);
            return response;
        }
    }
}
