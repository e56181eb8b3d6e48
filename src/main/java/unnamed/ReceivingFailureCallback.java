/*
 * Ignores completed and canceled loads. On a load error, it tells the receiver's listener that
 * receiving failed, unless the receiver is already released.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.Loader;

import java.io.IOException;

public final class ReceivingFailureCallback implements Loader.Callback {
        public final MediaReceiver receiver;

        private ReceivingFailureCallback(MediaReceiver receiver) {
            this.receiver = receiver;
        }

        @java.lang.Override
        public void onLoadCanceled(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {

        }

        @java.lang.Override
        public void onLoadCompleted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {

        }

        @java.lang.Override
        public Loader.LoadErrorAction onLoadError(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            if (!receiver.released) {
                receiver.listener.onReceivingFailed(error);
            }
            // DONT_RETRY is returned even when the receiver is released, so a single error ends
            // the load.
            return Loader.DONT_RETRY;
        }

        public ReceivingFailureCallback(MediaReceiver receiver, Object access) {
            this(receiver);
        }
    }
