package cn.com.cyvonex.libs.rookieconfig.core.http;

import java.io.IOException;

import okhttp3.Interceptor;

import unnamed.Response2;
import unnamed.Request;

/**
 * Passes the request through and rethrows any failure unchanged. It adds no headers or marks.
 */
public class LongChainMarkInterceptor implements Interceptor {

    public LongChainMarkInterceptor() {
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            Response2 response = chain.proceed(request);
            return response;
        } catch (IOException ioe) {
            throw ioe;
        }
    }
}
