package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds every entry of headers to each request that passes through.
 */
public final class HeaderInterceptor implements Interceptor {
    public final HashMap headers = new HashMap();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String s = MediaConstants.apiKey;
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        builder.method(request.method(), request.body());
        if (headers.size() > 0) {
            Set set = headers.entrySet();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Keys and values are cast to String, so a non-String entry throws
                // ClassCastException during the request.
                builder.addHeader((String) entry.getKey(), (String) entry.getValue());
            }
        }
        return chain.proceed(builder.build());
    }

    public HeaderInterceptor() {
        // The Authorization value is a random UUID fixed when the interceptor is built, so every
        // request through one instance carries the same value.
        headers.put("Authorization", UUID.randomUUID().toString());

        headers.put("Content-Type", "application/json; charset=utf-8");
    }
}
