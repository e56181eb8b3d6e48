/*
 * Receives Loader callbacks for a DashChunkLoadable and reports each outcome to the source object.
 * It builds a LoadEventInfo from the chunk's StatsDataSource, tells n the task has concluded,
 * forwards the event to q and then calls j(true). On success it also stores the chunk's result
 * minus the completion time in L. On failure it logs the error and asks the Loader not to retry.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.Loader;

import java.io.IOException;
import com.google.android.exoplayer2.upstream.StatsDataSource;
import com.google.android.exoplayer2.source.LoadEventInfo;

public final class DashLoaderCallback implements Loader.Callback {
    public final com.google.android.exoplayer2.source.dash.b source;

    private DashLoaderCallback(com.google.android.exoplayer2.source.dash.b source) {
        this.source = source;
    }

    @Override
    public final void onLoadCanceled(Loader.Loadable loadable,
                                     long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        // Cancellation goes straight to i, and no event is built here.
        source.i((DashChunkLoadable) loadable, elapsedRealtimeMs, loadDurationMs);
    }

    @Override
    public final void onLoadCompleted(Loader.Loadable loadable,
                                      long elapsedRealtimeMs, long loadDurationMs) {
        // The cast requires the Loader to hand this callback only DashChunkLoadable instances, and
        // result is unboxed as a Long. Example: a result of 5000 completed at 1200 stores 3800 in
        // L.
        DashChunkLoadable chunk = (DashChunkLoadable) loadable;
        StatsDataSource dataSource = chunk.dataSource;
        // The URI, headers and bytesRead come from the StatsDataSource, so they describe what this
        // load actually transferred.
        LoadEventInfo loadEventInfo = new LoadEventInfo(chunk.loadTaskId, chunk.dataSpec,
                dataSource.lastOpenedUri, dataSource.lastResponseHeaders,
                elapsedRealtimeMs, loadDurationMs, dataSource.bytesRead);
        source.n.onLoadTaskConcluded(chunk.loadTaskId);
        source.q.f(loadEventInfo, chunk.type);
        // Offset between the resolved time and the local elapsed realtime.
        source.L = (Long) chunk.result - elapsedRealtimeMs;
        source.j(true);
    }

    @Override
    public final LoadErrorAction onLoadError(Loader.Loadable loadable,
                                              long elapsedRealtimeMs, long loadDurationMs,
                                              IOException error, int errorCount) {
        DashChunkLoadable chunk = (DashChunkLoadable) loadable;
        StatsDataSource dataSource = chunk.dataSource;
        LoadEventInfo loadEventInfo = new LoadEventInfo(chunk.loadTaskId, chunk.dataSpec,
                dataSource.lastOpenedUri, dataSource.lastResponseHeaders,
                elapsedRealtimeMs, loadDurationMs, dataSource.bytesRead);
        source.q.j(loadEventInfo, chunk.type, error, true);
        source.n.onLoadTaskConcluded(chunk.loadTaskId);
        LogUtil.error("Failed to resolve time offset.", error);
        source.j(true);
        // DONT_RETRY ends the load after one attempt whatever errorCount is. L keeps its previous
        // value because only the success path writes it.
        return LoadErrorActions.DONT_RETRY;
    }

    /**
     * Delegates to the private constructor and ignores access.
     */
    public DashLoaderCallback(com.google.android.exoplayer2.source.dash.b source, DashSourceAccess access) {
        this(source);
    }
}
