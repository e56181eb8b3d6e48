/*
 * Holds the response headers of a data request. The short constructor passes an empty header map,
 * with zero duration and byte counts, through to the full one.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class ConnectionInfo {
    public static final AtomicLong nextId = new AtomicLong();
    public final Map<String, List<String>> responseHeaders;

    public ConnectionInfo(long id, DataSpec dataRequest, long elapsedRealtimeMs) {
        // Collections.emptyMap() is immutable, so headers set through this constructor cannot be
        // added to later.
        this(id, dataRequest, dataRequest.uri, Collections.emptyMap(), elapsedRealtimeMs, 0, 0);
    }

    public ConnectionInfo(long id, DataSpec dataRequest, Uri responseUri,
                          Map<String, List<String>> responseHeaders, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        this.responseHeaders = responseHeaders;
    }
}
