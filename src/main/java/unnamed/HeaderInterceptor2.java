/*
 * OkHttp interceptor that adds every entry of a shared header map to each outgoing request. While
 * the map is null, requests pass through unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor2 implements Interceptor {
    /**
     * Volatile so that a map set on another thread is seen by later requests; keys and values must
     * be strings.
     */
    public volatile Map headers;

    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (this.headers == null) {
            return chain.proceed(request);
        }

        Request.Builder requestBuild = request.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            // addHeader appends, so a header already on the request is kept next to the new value.
            requestBuild.addHeader((String) entry.getKey(), (String) entry.getValue());
        }
        return chain.proceed(requestBuild.build());
    }
}
