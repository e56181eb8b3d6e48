/*
 * Logs each request and its answer around chain.proceed, together with the round-trip time. The
 * level is volatile, so a change made from another thread is seen by the next request.
 */
package unnamed;

import com.melderio.cyvonex.engine.network.interceptor.BaseInterceptor$Level;
import com.melderio.cyvonex.engine.network.interceptor.BaseInterceptor$Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The request log: at BASIC each request and answer line, at HEADERS (and BODY) their headers
 * too, written to the logger; NONE logs nothing.
 */
public class BaseInterceptor implements Interceptor {
    public volatile BaseInterceptor$Level level = BaseInterceptor$Level.NONE;
    public BaseInterceptor$Logger logger = BaseInterceptor$Logger.DEFAULT;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == BaseInterceptor$Level.NONE) {
            return chain.proceed(request);
        }
        // Any level past BASIC, BODY included, adds the headers; no body is ever written.
        boolean headers = level != BaseInterceptor$Level.BASIC;
        logger.log("--> " + request.method() + " " + request.url());
        if (headers) {
            logger.log(request.headers().toString());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Elapsed nanoseconds divided by 1,000,000 give whole milliseconds, so 25,400,000 ns logs
        // as 25ms.
        logger.log("<-- " + response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
        if (headers) {
            logger.log(response.headers().toString());
        }
        return response;
    }
}
