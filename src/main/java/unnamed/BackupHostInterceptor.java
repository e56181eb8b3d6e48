package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** An {@link Interceptor} that tries the requests with a list of backup hosts sequentially. */
public final class BackupHostInterceptor implements Interceptor {

    public final String[] backupHosts;

    /** Instantiates a new instance. */
    public BackupHostInterceptor(String[] backupHosts) {
        this.backupHosts = backupHosts;
        // The first entry is the primary host and is read on every request, so an empty array is
        // rejected.
        if (backupHosts.length == 0) {
            throw new IllegalArgumentException("backupHosts must include host of baseUrl");
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // Exact, case-sensitive comparison; any other host passes through untouched.
        if (!originalRequest.url().host().equals(backupHosts[0])) {
            // Host doesn't match. Don't apply the backup redirect.
            return chain.proceed(originalRequest);
        }
        // Hosts start with primary.
        for (int i = 0; i < backupHosts.length; i++) {
            // Every attempt starts from the original request and changes only the host.
            HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
            urlBuilder.host(backupHosts[i]);
            HttpUrl url = urlBuilder.build();
            Request.Builder requestBuilder = originalRequest.newBuilder();
            requestBuilder.url(url);
            Request newRequest = requestBuilder.build();
            try {
                return chain.proceed(newRequest);
            } catch (Exception exception) {
                if (i == backupHosts.length - 1) { // We are out of alternatives. Rethrow the error.
                    throw exception;
                }
            }
        }
        // Shall be unreachable. Just call proceed() to fix the compile error.
        return chain.proceed(originalRequest);
    }
}
