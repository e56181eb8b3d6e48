/*
 * Runs one segment download into a cache as cancellable work. The constructor builds a
 * CacheDataWriter over the segment's data spec using the shared buffer. doWork runs that writer
 * and then reports progress, and cancelWork only sets the writer's canceled flag.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class CacheDownloadTask extends CancellableWorkTask {

    public final DownloadSegment source;
    public final CacheDataWriter downloader;
    public final com.google.android.exoplayer2.upstream.cache.a cache;
    public final com.google.android.exoplayer2.offline.d listener;
    public final byte[] buffer;

    public CacheDownloadTask(DownloadSegment source, com.google.android.exoplayer2.upstream.cache.a cache, @Nullable com.google.android.exoplayer2.offline.d listener, byte[] buffer) {
        this.source = source;
        this.cache = cache;
        this.listener = listener;
        this.buffer = buffer;
        this.downloader = new CacheDataWriter(cache, source.dataSpec, buffer, listener);
    }

    @Override
    public void cancelWork() {
        downloader.canceled = true;
    }

    @Override
    public Object doWork() throws IOException {
        downloader.execute();
        // When a listener is present, bumps its e counter once the writer returns, then passes its
        // current d value and a() result to the progress callback.
        if (listener != null) {
            listener.e++;
            long bytesDownloaded = listener.d;
            float percent = listener.a();
            listener.a.onProgress(listener.b, bytesDownloaded, percent);
        }
        // Always returns null, so results reach callers only through the listener.
        return null;
    }

}
