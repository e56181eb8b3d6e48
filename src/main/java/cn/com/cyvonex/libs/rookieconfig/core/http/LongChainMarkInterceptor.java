/*
 * Passes each request down the chain unchanged and returns its response. An IOException from
 * proceed is rethrown as is, so nothing is added.
 */
package cn.com.cyvonex.libs.rookieconfig.core.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LongChainMarkInterceptor implements Interceptor {

    public LongChainMarkInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            Response response = chain.proceed(request);
            return response;
        } catch (IOException ioe) {
            throw ioe;
        }
    }
}
