package unnamed;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common params (device, app, "net") to the query of every request that does not carry
 * them yet. NetReceiver updates "net" in the map in place.
 */
public final class CommonParamsInterceptor2 implements Interceptor {
    public volatile Map params;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (params == null || params.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl.Builder url = request.url().newBuilder();
        for (Map.Entry entry : (Iterable<Map.Entry>) params.entrySet()) {
            String name = String.valueOf(entry.getKey());
            if (entry.getValue() != null && request.url().queryParameter(name) == null) {
                url.addQueryParameter(name, String.valueOf(entry.getValue()));
            }
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }
}
