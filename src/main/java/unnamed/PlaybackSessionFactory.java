package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;

import androidx.annotation.DoNotInline;

/**
 * Creates a {@link PlayerId} from the metrics listener of a context.
 */
public final class PlaybackSessionFactory {

    /**
     * Only static methods; no instances.
     */
    private PlaybackSessionFactory() {
    }

    /**
     * Creates a session id for the given player.
     *
     * @param context          Context used to create the metrics listener.
     * @param player           The player.
     * @param registerListener Whether to add the metrics listener to the player.
     */
    @DoNotInline
    public static PlayerId createSession(
            Context context, com.google.android.exoplayer2.ExoPlayer player, boolean registerListener) {
        com.google.android.exoplayer2.analytics.MediaMetricsListener metricsListener =
                com.google.android.exoplayer2.analytics.MediaMetricsListener.create(context);
        // With no metrics listener the id is LOG_SESSION_ID_NONE, so callers always get a non-null
        // session id.
        if (metricsListener == null) {
            return new PlayerId(LogSessionId.LOG_SESSION_ID_NONE);
        }
        // When false, the id still comes from the listener, but the listener is not added to
        // player's analytics collector.
        if (registerListener) {
            player.getAnalyticsCollector().addListener(metricsListener);
        }
        return new PlayerId(metricsListener.getLogSessionId());
    }
}
