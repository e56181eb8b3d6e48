/*
 * Bridges a Loader's callbacks for the SNTP client to an optional InitializationCallback, turning
 * load outcomes into success or failure reports. Cancellation reports nothing, and a null callback
 * turns every path into a no-op apart from the retry decision.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.util.SntpClient;

import java.io.IOException;
import java.util.ConcurrentModificationException;

public final class SntpLoaderCallback implements Loader.Callback {

    public final SntpClient.InitializationCallback callback;

    public SntpLoaderCallback(@Nullable final SntpClient.InitializationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadCanceled(final Loader.Loadable loadable, final long elapsedRealtimeMs, final long loadDurationMs, final boolean released) {
    }

    @Override
    public void onLoadCompleted(final Loader.Loadable loadable, final long elapsedRealtimeMs, final long loadDurationMs) {
        if (this.callback == null) {
            return;
        }
        final SntpClient.InitializationCallback callback = this.callback;
        final boolean isRegistered;
        // Reads the flag under the client's lock so a value written by another thread is seen.
        isRegistered = SntpClient.isInitialized();
        // A completed load is still reported as a failure if the client is not marked initialized,
        // using an IOException that wraps a ConcurrentModificationException.
        if (!isRegistered) {
            callback.onInitializationFailed(new IOException(new ConcurrentModificationException()));

            return;
        }
        callback.onInitialized();
    }

    @Override
    public Loader.LoadErrorAction onLoadError(final Loader.Loadable loadable, final long elapsedRealtimeMs, final long loadDurationMs, final IOException error, final int errorCount) {
        if (this.callback != null) {
            this.callback.onInitializationFailed(error);
        }
        // Failure is reported once with the loader's error, and the load is never retried,
        // whatever errorCount is.
        return Loader.DONT_RETRY;
    }

}
